/*
 * Maps a navigation destination to its route string and throws a NullPointerException when the
 * destination has no route; the shared INSTANCE holds no state.
 */
package app.core;
import androidx.navigation.NavDestination;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class EmailSelector extends Lambda implements Function1 {
    public static final EmailSelector INSTANCE = new EmailSelector(1);

    public EmailSelector(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        NavDestination keyBase = (NavDestination) obj;
        Intrinsics.checkNotNullParameter(keyBase, "it");
        String email = keyBase.getRoute();
        Intrinsics.checkNotNull(email);
        return email;
    }
}
