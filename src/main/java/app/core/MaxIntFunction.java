/*
 * Wraps Math.max as a shared two-argument Kotlin function object, INSTANCE. invoke reads both
 * arguments as Numbers truncated to int and boxes the larger, so invoking with 3 and 7.9 returns
 * 7.
 */
package app.core;

import kotlin.jvm.internal.AdaptedFunctionReference;
import kotlin.math.MathKt;

import kotlin.jvm.functions.Function2;

public final class MaxIntFunction extends AdaptedFunctionReference implements Function2 {
    public static final MaxIntFunction INSTANCE = new MaxIntFunction(2, MathKt.class, "max", "max(II)I", 1);

    @Override
    public final Object invoke(Object first, Object second) {
        return Integer.valueOf(Math.max(((Number) first).intValue(), ((Number) second).intValue()));
    }

    public MaxIntFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
