/*
 * Two-argument function that ignores its second argument and returns the first one, as an int,
 * plus one.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class IncrementOp extends Lambda implements Function2 {
    public static final IncrementOp INSTANCE = new IncrementOp(2);

    public IncrementOp(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int value = ((Number) obj).intValue();
        // Overflow wraps, so Integer.MAX_VALUE yields Integer.MIN_VALUE.
        return value + 1;
    }
}
