/*
 * Singleton one-argument lambda that ignores its input and returns Unit, serving as a no-op
 * callback; arity 1 matches the one ignored argument.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class UnitLambda2 extends Lambda implements Function1 {
    public static final UnitLambda2 INSTANCE = new UnitLambda2(1);

    @Override
    public final Object invoke(Object obj) {
        return Unit.INSTANCE;
    }

    public UnitLambda2(int i) {
        super(i);
    }
}
