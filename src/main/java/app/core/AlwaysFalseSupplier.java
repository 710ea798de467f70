package app.core;

/**
 * Stateless action that returns Boolean.FALSE on every call.
 */
public final class AlwaysFalseSupplier extends LambdaBase implements Action {
    public static final AlwaysFalseSupplier INSTANCE = new AlwaysFalseSupplier(0);

    @Override
    public final Object invoke() {
        return Boolean.FALSE;
    }

    public AlwaysFalseSupplier(int i) {
        super(i);
    }
}
