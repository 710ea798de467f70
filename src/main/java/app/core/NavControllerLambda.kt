package app.core

import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder

/** 导航选项：kind 2 = 先退回起始页（清掉其上的页面），再打开目标页。 */
class NavControllerLambda(private val nav: NavHostController, private val kind: Int) : (NavOptionsBuilder) -> Unit {
    override fun invoke(options: NavOptionsBuilder) {
        when (kind) {
            2 -> options.popUpTo(nav.graph.startDestinationId)
        }
    }
}
