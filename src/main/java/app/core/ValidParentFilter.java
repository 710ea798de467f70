/*
 * Maps a NavDestination to its parent NavGraph only when that graph's start destination is this
 * destination; otherwise it returns null.
 */
package app.core;
import androidx.navigation.NavGraph;
import androidx.navigation.NavDestination;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class ValidParentFilter extends Lambda implements Function1 {

    public static final ValidParentFilter INSTANCE = new ValidParentFilter(1);

    @Override
    public final Object invoke(Object obj) {
        NavDestination destination = (NavDestination) obj;
        // A null destination throws here rather than returning null.
        Intrinsics.checkNotNullParameter(destination, "destination");
        NavGraph model = destination.getParent();
        // For example, a parent with start id 5 and a destination with id 5 returns the parent; id
        // 7, or no parent at all, returns null.
        if (model == null || model.getStartDestinationId() != destination.getId()) {
            model = null;
        }
        return model;
    }

    public ValidParentFilter(int i) {
        super(i);
    }
}
