/*
 * Adapts a Kotlin one-argument lambda to DoubleUnaryOperator by boxing the operand, invoking the
 * lambda and unboxing its Number result. Both kinds run the same code.
 */
package app.core;
import kotlin.jvm.functions.Function1;

import java.util.function.DoubleUnaryOperator;
import kotlin.jvm.internal.Lambda;

public final class DoubleFunctionAdapter implements DoubleUnaryOperator {
    public final int kind;
    public final Lambda function;

    public DoubleFunctionAdapter(Lambda lambda, int kind) {
        this.kind = kind;
        this.function = lambda;
    }

    @Override
    public final double applyAsDouble(double operand) {
        switch (this.kind) {
            case 0: {
                Double valueOf = Double.valueOf(operand);
                // The lambda must return a Number: any other type throws ClassCastException, and
                // null throws NullPointerException.
                return ((Number) ((Function1) this.function).invoke(valueOf)).doubleValue();
            }
            default: {
                Double valueOf = Double.valueOf(operand);
                return ((Number) ((Function1) this.function).invoke(valueOf)).doubleValue();
            }
        }
    }
}
