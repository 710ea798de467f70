/*
 * Supplies the bottom navigation bar's row content: one NavigationBarItem for each tab in
 * Screens.tabs, selected when any destination in the current destination's hierarchy has the tab's
 * route, with ActionTask handling the click. Callers get it as a plain Function3 over row scope,
 * composer and changed flags.
 */
package app.core

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavHostController

/** NavigationBarContent2's bar content: one item a tab, selected while its route is in [destination]'s hierarchy. */
class NavBarContent(destination: NavDestination?, nav: NavHostController) : Function3<RowScope, Composer, Int, Unit> {
    /**
     * A null destination leaves every item unselected; matching on the hierarchy keeps a tab
     * selected while one of its nested destinations is shown.
     */
    private val items: @Composable RowScope.() -> Unit = {
        Screens.tabs.forEach { tab ->
            NavigationBarItem(
                selected = destination?.hierarchy?.any { it.route == tab.route } == true,
                onClick = ActionTask(2, nav, tab),
                icon = { AppIconContent(tab).invoke(currentComposer, 0) },
                label = { Text(tab.label) },
            )
        }
    }

    /**
     * The composable lambda is called through an unchecked cast to the Function3 shape the caller
     * uses.
     */
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) =
        raw<Function3<RowScope, Composer, Int, Unit>>(items).invoke(scope, composer, changed)
}

/**
 * The cast is not checked at runtime, so a value of the wrong shape fails only when it is invoked.
 */
@Suppress("UNCHECKED_CAST")
private fun <T> raw(f: Any): T = f as T
