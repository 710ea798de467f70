/*
 * Builds the home tab from one HistoryViewModel. Its collected UI state feeds a derived guard
 * status and the recent-alerts section, and both sit in section cards inside the page scaffold.
 * The scaffold's subtitle shows today's and the total alert counts. The state is rebuilt on every
 * resume.
 */
package app.core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect

/**
 * Home tab: the guard card (permissions granted and autostart confirmed, else the missing items and the
 * wizard button) and the recent alerts of [AlertController.history] (else the alert test button).
 */
@Composable
fun HomeScreen(onOpenWizard: () -> Unit = {}, onOpenAlertTest: () -> Unit = {}) {
    val context = LocalContext.current
    // remember keeps one view model per composition, so recomposition does not recreate it.
    val vm = remember { HistoryViewModel(AlertController.history, SettingsInitializer(context)) }
    val state = vm.uiState.collectAsState()
    // Rebuilding on each resume refreshes the permission and count fields whenever the user comes
    // back to the screen.
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) { vm.rebuildState() }
    val status = remember {
        derivedStateOf {
            val s = state.value
            // checkPermissions runs inside the derivation but is re-run only when state.value
            // changes, since that is the only state read here.
            PermissionStatus(!s.needsSetup, vm.dataSource.checkPermissions().autostartConfirmed, s.pendingStepLabels, s.overlayPolicyNote)
        }
    }
    val guard = rememberComposableLambda(-1985201125, true, HomeNotificationCard(onOpenWizard, status))
    val recent = rememberComposableLambda(191829347, true, HomeSectionContent(onOpenAlertTest, state))
    val content = rememberComposableLambda(-610972362, true, object : Function2<Any?, Any?, Any?> {
        override fun invoke(composer: Any?, changed: Any?): Any? {
            PingComponentsKt.SectionCard("守护状态", null, null, guard, composer as androidx.compose.runtime.Composer, 3072, 6)
            PingComponentsKt.SectionCard("最近提醒", null, null, recent, composer, 3072, 6)
            return Unit
        }
    })
    val s = state.value
    PageScaffoldKt.PageScaffold("讯铃", "今日提醒 ${s.todayCount} 次 · 共 ${s.totalCount} 次", content, currentComposer, 0, 0)
}
