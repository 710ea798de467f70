/*
 * Shared zero-argument action whose invoke returns NoOp.INSTANCE and does nothing else.
 */
package app.core;

public final class UnitLambda extends LambdaBase implements Action {
    public static final UnitLambda INSTANCE = new UnitLambda(0);

    @Override
    public final Object invoke() {
        return NoOp.INSTANCE;
    }

    public UnitLambda(int i) {
        super(i);
    }
}
