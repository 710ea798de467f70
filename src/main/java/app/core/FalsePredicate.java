/*
 * Single-argument function object that casts its input to mP and always returns Boolean.FALSE. A
 * non-mP, non-null input throws ClassCastException.
 */
package app.core;

import app.core.So;
import app.core.mP;
import app.core.ou;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FalsePredicate extends Lambda implements Function1 {
    /**
     * Shared instance with arity 1, as passed to Lambda.
     */
    public static final FalsePredicate INSTANCE = new FalsePredicate(1);

    @Override
    public final Object invoke(Object obj) {
        mP input = (mP) obj;
        return Boolean.FALSE;
    }

    public FalsePredicate(int i) {
        super(i);
    }
}
