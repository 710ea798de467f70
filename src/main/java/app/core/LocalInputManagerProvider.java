package app.core;

public final class LocalInputManagerProvider extends LambdaBase implements app.core.Action {

    public static final LocalInputManagerProvider INSTANCE = new LocalInputManagerProvider(0);

    public LocalInputManagerProvider(int i) {
        super(i);
    }

    @Override // app.core.Action
    public final Object invoke() {
        // Always throws: Errors.fail reports LocalInputManager, and the throw covers the return.
        Errors.fail("LocalInputManager");
        throw null;
    }
}
