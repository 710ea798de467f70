package app.core;

/**
 * Returns the shared default state; no new object is made per call.
 */
public final class DefaultStateProvider extends LambdaBase implements app.core.Action {

    public static final DefaultStateProvider INSTANCE = new DefaultStateProvider(0);

    public DefaultStateProvider(int i) {
        super(i);
    }

    @Override // app.core.Action
    public final Object invoke() {
        return StateDefaults.defaultState;
    }
}
