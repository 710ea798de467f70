/*
 * One-argument function singleton that casts its argument to UnitArg and always returns null, so
 * other argument types fail with ClassCastException.
 */
package app.core;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IgnoreLambda extends Lambda implements Function1 {
    public static final IgnoreLambda INSTANCE = new IgnoreLambda(1);

    public IgnoreLambda(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        UnitArg unsigned = (UnitArg) obj;
        return null;
    }
}
