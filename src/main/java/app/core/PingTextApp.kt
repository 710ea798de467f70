/*
 * Composes the app shell for MainActivity: the theme, a Scaffold whose bottom bar follows the
 * current back stack entry, a NavHost mapping each route to its screen, the red glow overlay and
 * the in-app alert dialog. The bar and the NavHost share one NavHostController; the glow follows
 * AlertController.inAppGlowActive, and the dialog is shown while activity.currentAlert holds an
 * alert.
 */
package app.core

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import com.telritec.pingtext.MainActivity

/**
 * 应用外壳：主题 + 底部四个标签（首页、规则、提醒测试、我的）+ NavHost + 应用内提醒弹窗。
 */
@Composable
fun MainContent(activity: MainActivity) {
    PingTextTheme {
        val nav = rememberNavController()
        // Observing the back stack entry recomposes the bar on every navigation, so the selected
        // tab follows back presses too.
        val entry by nav.currentBackStackEntryAsState()
        Scaffold(
            bottomBar = { NavigationBarContent2(entry?.destination, nav).invoke(currentComposer, 0) },
        ) { padding ->
            NavHost(nav, startDestination = Screens.home.route, modifier = Modifier.padding(padding)) {
                // Several routes are built from content classes invoked with the route scope, back
                // stack entry, composer and changed flags; the casts to Function4 below bypass
                // Kotlin's type check on those classes.
                composable(Screens.home.route) { HomeScreenRoute(nav).invoke(this, it, currentComposer, 0) }
                // The rules screen reaches vip_plans by route string, so renaming that route means
                // changing both places.
                composable(Screens.rules.route) { RulesScreen(onOpenVip = { nav.navigate("vip_plans") }) }
                composable(Screens.destination.route) { AlertTestScreenKt.AlertTestScreen(currentComposer, 0) }
                composable(Screens.profile.route) { (ProfileScreenContent3(nav) as Function4<Any?, Any?, Any?, Any?, Any?>).invoke(this, it, currentComposer, 0) }
                composable("permission_wizard") { PermissionWizardDestination(nav).invoke(this, it, currentComposer, 0) }
                // Login gets two NavigationAction callbacks, told apart only by their kind
                // numbers.
                composable("login") { LoginScreenKt.LoginScreen(NavigationAction(nav, 9), NavigationAction(nav, 10), currentComposer, 0, 0) }
                composable("vip_plans") { (VipPlansRoute(nav) as Function4<Any?, Any?, Any?, Any?, Any?>).invoke(this, it, currentComposer, 0) }
                composable("redeem") { (RedeemRoute(nav) as Function4<Any?, Any?, Any?, Any?, Any?>).invoke(this, it, currentComposer, 0) }
                composable("set_password") { (SetPasswordRouteContent(nav) as Function4<Any?, Any?, Any?, Any?, Any?>).invoke(this, it, currentComposer, 0) }
                // Diagnostics goes back by popping itself off the back stack.
                composable("diagnostics") { DiagnosticsScreen(onBack = { nav.popBackStack() }) }
            }
        }
        // The glow overlay is composed after the Scaffold, so it draws above the screens.
        val glow by AlertController.inAppGlowActive.collectAsState()
        GlowComponents.RedGlowOverlay(glow, Modifier, currentComposer, 0, 0)
        // The title joins rule name and sender; both dismiss paths make the same two calls, so
        // closing by tapping outside acts like the button.
        activity.currentAlert.value?.let { alert ->
            AlertDialog(
                // Dismissing on screen also ends the alert's sound, vibration and glow.
                onDismissRequest = { activity.dismiss(alert.alertId); AlertServiceLocator.flush() },
                confirmButton = { TextButton(onClick = { activity.dismiss(alert.alertId); AlertServiceLocator.flush() }) { Text("知道了") } },
                title = { Text("【${alert.ruleName}】${alert.sender}") },
                text = { Text(alert.body) },
            )
        }
    }
}

