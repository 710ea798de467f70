package app.core

import android.Manifest
import android.os.Build
import androidx.activity.compose.ManagedActivityResultLauncher

/** A wizard step's main action: ask the runtime permission, or open the page the step names. */
object WizardActions {
    @JvmStatic
    fun runStep(
        grant: ManagedActivityResultLauncher<Array<String>, *>,
        open: ManagedActivityResultLauncher<String, *>,
        vm: AutostartViewModel,
        kind: StepKind,
    ) {
        when (kind) {
            StepKind.SMS -> grant.launch(arrayOf(Manifest.permission.RECEIVE_SMS, Manifest.permission.READ_SMS))
            StepKind.NOTIFICATION ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) open.launch(Manifest.permission.POST_NOTIFICATIONS)
                else vm.openSystemPage(SettingsPage.NOTIFICATION_SETTINGS)
            StepKind.OVERLAY -> vm.openSystemPage(SettingsPage.OVERLAY_SETTINGS)
            StepKind.BATTERY -> vm.openSystemPage(SettingsPage.BATTERY_OPTIMIZATION)
        }
    }
}
