/*
 * Two-argument function that returns its first Boolean unchanged. The second argument is cast and
 * unboxed, so a null or non-Boolean second argument throws even though it is ignored.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class BooleanPassThrough extends Lambda implements Function2 {
    public static final BooleanPassThrough INSTANCE = new BooleanPassThrough(2);

    public BooleanPassThrough(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Boolean bool = (Boolean) obj;
        ((Boolean) obj2).booleanValue();
        return bool;
    }
}
