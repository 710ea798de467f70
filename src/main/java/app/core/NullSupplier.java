package app.core;

/**
 * Zero-argument function that always returns null.
 */
public final class NullSupplier extends ArityLambda implements Func0 {
    public static final NullSupplier INSTANCE = new NullSupplier(0);

    public NullSupplier(int i) {
        super(i);
    }

    @Override
    public final Object invoke() {
        return null;
    }

}
