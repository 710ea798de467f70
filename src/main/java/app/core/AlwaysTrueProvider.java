package app.core;

public final class AlwaysTrueProvider extends LambdaBase implements Action {
    public static final AlwaysTrueProvider INSTANCE = new AlwaysTrueProvider(0);

    public AlwaysTrueProvider(int i) {
        super(i);
    }

    @Override
    public final Object invoke() {
        // Returns Boolean.TRUE on every call; INSTANCE is the shared copy.
        return Boolean.TRUE;
    }
}
