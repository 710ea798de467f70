package app.core;

import java.util.function.DoubleUnaryOperator;

/**
 * Both kinds box the operand and unbox the result, so function must be a ConvertedValueLambda that
 * returns a Number.
 */
public final class DoubleFunctionAdapter implements DoubleUnaryOperator {
    public final int kind;
    public final LambdaBase function;

    public DoubleFunctionAdapter(LambdaBase lambda, int kind) {
        this.kind = kind;
        this.function = lambda;
    }

    @Override
    public final double applyAsDouble(double operand) {
        switch (this.kind) {
            case 0: {
                Double valueOf = Double.valueOf(operand);
                return ((Number) ((ConvertedValueLambda) this.function).invoke(valueOf)).doubleValue();
            }
            default: {
                Double valueOf = Double.valueOf(operand);
                return ((Number) ((ConvertedValueLambda) this.function).invoke(valueOf)).doubleValue();
            }
        }
    }
}
