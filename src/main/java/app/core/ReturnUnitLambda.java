/*
 * One-argument lambda, shared through INSTANCE, that casts its argument to FocusMoveKey, reads its
 * value and always returns Unit.
 */
package app.core;

public final class ReturnUnitLambda extends LambdaBase implements Function1 {
    public static final ReturnUnitLambda INSTANCE = new ReturnUnitLambda(1);

    @Override // app.core.Function1
    public final Object invoke(Object obj) {
        int value = ((FocusMoveKey) obj).value;
        return Unit.INSTANCE;
    }

    public ReturnUnitLambda(int i) {
        super(i);
    }
}
