/*
 * Wraps Math.min as a shared two-argument Kotlin function object, INSTANCE. invoke reads both
 * arguments as Numbers truncated to int and boxes the smaller, so invoking with 3.9 and 7 returns
 * 3.
 */
package app.core;

import kotlin.jvm.internal.AdaptedFunctionReference;
import kotlin.math.MathKt;

import kotlin.jvm.functions.Function2;

public final class MinIntFunction extends AdaptedFunctionReference implements Function2 {
    public static final MinIntFunction INSTANCE = new MinIntFunction(2, MathKt.class, "min", "min(II)I", 1);

    @Override
    public final Object invoke(Object first, Object second) {
        return Integer.valueOf(Math.min(((Number) first).intValue(), ((Number) second).intValue()));
    }

    public MinIntFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
