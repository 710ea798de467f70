package app.core;

/**
 * Ignores its argument and always returns Unit; INSTANCE is shared.
 */
public final class UnitLambda2 extends LambdaBase implements Function1 {
    public static final UnitLambda2 INSTANCE = new UnitLambda2(1);

    @Override
    public final Object invoke(Object obj) {
        return Unit.INSTANCE;
    }

    public UnitLambda2(int i) {
        super(i);
    }
}
