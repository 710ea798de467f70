/*
 * Two-argument lambda singleton that returns, as a boxed Boolean, whether its arguments are equal.
 */
package app.core;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class EqualityFunction extends kotlin.jvm.internal.Lambda implements Function2 {

    public static final EqualityFunction INSTANCE = new EqualityFunction(2);

    public EqualityFunction(int i) {
        super(i);
    }

    @Override // app.core.Function2
    public final Object invoke(Object obj, Object obj2) {
        // areEqual is null-safe: two nulls give true, a single null gives false, otherwise the
        // first argument's equals decides.
        return Boolean.valueOf(Intrinsics.areEqual(obj, obj2));
    }
}
