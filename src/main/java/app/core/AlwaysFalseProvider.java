package app.core;

/**
 * Shared stateless Action that always returns Boolean.FALSE.
 */
public final class AlwaysFalseProvider extends LambdaBase implements Action {

    public static final AlwaysFalseProvider INSTANCE = new AlwaysFalseProvider(0);

    @Override
    public final Object invoke() {
        return Boolean.FALSE;
    }

    public AlwaysFalseProvider(int i) {
        super(i);
    }
}
