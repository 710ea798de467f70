package app.core;

/**
 * Shared zero-arity instance whose invoke always returns null.
 */
public final class NullSupplier2 extends LambdaBase implements Action {
    public static final NullSupplier2 INSTANCE = new NullSupplier2(0);

    public NullSupplier2(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return null;
    }
}
