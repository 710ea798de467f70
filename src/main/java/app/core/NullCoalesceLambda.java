/*
 * Two-argument function that returns the first argument unless it is null, in which case it
 * returns the second, which may also be null.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

public final class NullCoalesceLambda extends Lambda implements Function2 {
    public static final NullCoalesceLambda INSTANCE = new NullCoalesceLambda(2);

    public NullCoalesceLambda(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object current, Object replacement) {
        return current == null ? replacement : current;
    }
}
