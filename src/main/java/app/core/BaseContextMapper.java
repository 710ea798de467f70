/*
 * Singleton function that maps a Context to its base context when it is a ContextWrapper, and to
 * null otherwise. Applying it repeatedly peels one wrapper per step until it reaches null. A null
 * argument fails the not-null check.
 */
package app.core;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.ContextWrapper;
import kotlin.jvm.functions.Function1;

public final class BaseContextMapper extends Lambda implements Function1 {
    public static final BaseContextMapper INSTANCE = new BaseContextMapper(1);

    @Override
    public final Object invoke(Object obj) {
        Context context = (Context) obj;
        Intrinsics.checkNotNullParameter(context, "it");
        if (context instanceof ContextWrapper) {
            return ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public BaseContextMapper(int arity) {
        super(arity);
    }
}
