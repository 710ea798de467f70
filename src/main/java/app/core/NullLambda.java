package app.core;

public final class NullLambda extends LambdaBase implements Action {
    public static final NullLambda INSTANCE = new NullLambda(0);

    public NullLambda(int i) {
        super(i);
    }

    /**
     * Always returns null. A single shared INSTANCE serves all callers.
     */
    @Override
    public final Object invoke() {
        return null;
    }
}
