/*
 * A one-argument function that reads the value field of a FloatWrapper and returns a new
 * FloatValue holding that float. A null argument, or one of another type, fails on the read or the
 * cast.
 */
package app.core;

import app.core.So;
import app.core.ou;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Lambda, która zwraca wrapper zawierający float z argumentu.
 *
 */
public final class FloatWrapperLambda extends Lambda implements Function1 {
    public static final FloatWrapperLambda INSTANCE = new FloatWrapperLambda(1);

    @Override
    public final Object invoke(Object obj) {
        float value = ((FloatWrapper) obj).value;
        return new FloatValue(value);
    }

    public FloatWrapperLambda(int arity) {
        super(arity);
    }
}
