/*
 * Defines the bottom-navigation tabs as route, label and icon triples, with the four instances and
 * their display order kept in the companion.
 */
package app.core

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.List
import androidx.compose.material.icons.filled.NotificationsActive
import androidx.compose.material.icons.filled.Person
import androidx.compose.ui.graphics.vector.ImageVector

/** 底部导航的一个标签页：路由、标题与图标。 */
class Screens(@JvmField val route: String, @JvmField val label: String, @JvmField val icon: ImageVector) {
    companion object {
        /**
         * These route strings have to match the ones registered in MainContent's NavHost, where
         * home is also the start destination.
         */
        @JvmField val home = Screens("home", "首页", Icons.Filled.Home)
        @JvmField val rules = Screens("rules", "规则", Icons.Filled.List)
        /** 提醒测试标签（NavigationAction 1 的目标）。 */
        @JvmField val destination = Screens("alert_test", "提醒测试", Icons.Filled.NotificationsActive)
        @JvmField val profile = Screens("profile", "我的", Icons.Filled.Person)
        /**
         * tabs sets the bar's order; NavBarContent walks this list, so a route left out here gets
         * no bar item even when the NavHost registers it.
         */
        @JvmField val tabs = listOf(home, rules, destination, profile)
    }
}
