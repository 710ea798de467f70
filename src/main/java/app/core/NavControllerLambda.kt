/*
 * Fills in NavOptionsBuilder for navigate calls, with kind choosing which options to apply.
 */
package app.core

import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.NavGraph.Companion.findStartDestination

/**
 * 导航选项：kind 0 = 切换底部标签（退回起始页并保存其状态、单例打开、恢复目标页状态）；
 * kind 2 = 先退回起始页（清掉其上的页面），再打开目标页。
 */
class NavControllerLambda(private val nav: NavHostController, private val kind: Int) : (NavOptionsBuilder) -> Unit {
    override fun invoke(options: NavOptionsBuilder) {
        // Any kind other than 0 and 2 leaves the options untouched.
        when (kind) {
            0 -> {
                // saveState keeps the popped tab's back stack so that restoreState can bring it
                // back when that tab is opened again.
                options.popUpTo(nav.graph.findStartDestination().id) { saveState = true }
                options.launchSingleTop = true
                options.restoreState = true
            }
            2 -> options.popUpTo(nav.graph.startDestinationId)
        }
    }
}
