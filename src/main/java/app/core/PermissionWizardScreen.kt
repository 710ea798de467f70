/*
 * Hosts the permission wizard page: it creates AutostartViewModel once per composition, collects
 * its state, and hands the state, two permission launchers and an expanded flag to
 * PermissionWizardContent inside PageScaffold. The state is refreshed on each resume and after
 * each permission result, so changes made in system settings show up on return.
 */
package app.core

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import kotlinx.coroutines.flow.StateFlow

object PermissionScreens {
    /**
     * The permission wizard (route `permission_wizard`): [AutostartViewModel] over the permission snapshot,
     * the two permission requests of [WizardActions.runStep], refreshed on every resume.
     */
    @JvmStatic
    @Composable
    fun PermissionWizardScreen(onBack: () -> Unit = {}) {
        val context = LocalContext.current
        // remember keeps one view model across recompositions but not after the screen leaves the
        // composition; the two DeviceInfoSupplier instances differ only by the number passed in.
        val vm = remember { AutostartViewModel(SettingsInitializer(context), SettingsSource(context), DeviceInfoSupplier(13), DeviceInfoSupplier(14)) }
        @Suppress("UNCHECKED_CAST")
        val state = (vm.state as StateFlow<WizardUiState>).collectAsState()
        LifecycleEventEffect(Lifecycle.Event.ON_RESUME) { vm.refreshState() }
        // grant requests several permissions at once and open a single one; both ignore the
        // returned result and re-read the snapshot instead.
        val grant = rememberLauncherForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { vm.refreshState() }
        val open = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { vm.refreshState() }
        // expanded starts false and is held here so its value survives recomposition of the
        // content.
        val expanded = remember { mutableStateOf(false) }
        val content = rememberComposableLambda(-668114624, true, PermissionWizardContent(state, onBack, grant, open, vm, expanded))
        PageScaffoldKt.PageScaffold("权限自检与引导", "逐项开启短信、通知、悬浮窗与电池白名单，讯铃才能熄屏秒响。", content, currentComposer, 0, 0)
    }
}
