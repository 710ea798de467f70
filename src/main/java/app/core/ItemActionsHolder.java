/*
 * Navigation destination built from a ComposeNavigator. It holds a composable content lambda plus
 * five mutable one-argument callbacks for item click, long click, drag, swipe and dismiss, which
 * stay null until assigned.
 */
package app.core;
import kotlin.jvm.functions.Function1;
import androidx.navigation.compose.ComposeNavigator;
import androidx.navigation.NavDestination;

import androidx.compose.runtime.internal.ComposableLambda;

public final class ItemActionsHolder extends NavDestination {
    public final ComposableLambda content;
    public Function1 onItemClick;
    public Function1 onItemDismiss;
    public Function1 onItemDrag;
    public Function1 onItemLongClick;
    public Function1 onItemSwipe;

    public ItemActionsHolder(ComposeNavigator itemActionsContext, ComposableLambda composableLambda) {
        super(itemActionsContext);
        this.content = composableLambda;
    }
}
