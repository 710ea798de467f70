/*
 * A singleton navOptions lambda that turns on launchSingleTop, so navigating to a destination
 * already at the top of the back stack reuses it instead of pushing a copy.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavOptionsBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SingleTopNavOptions extends Lambda implements Function1 {
    public static final SingleTopNavOptions INSTANCE = new SingleTopNavOptions(1);

    @Override
    public final Object invoke(Object arg0) {
        final NavOptionsBuilder $this$navOptions = (NavOptionsBuilder) arg0;
        Intrinsics.checkNotNullParameter($this$navOptions, "$this$navOptions");
        // Only this option is set, and every other navigation option keeps its builder default.
        $this$navOptions.setLaunchSingleTop(true);
        return Unit.INSTANCE;
    }

    public SingleTopNavOptions(int arity) {
        super(arity);
    }
}
