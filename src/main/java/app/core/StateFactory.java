/*
 * Zero-argument factory returning a fresh OverscrollConfiguration on every call; the shared
 * INSTANCE holds no state.
 */
package app.core;

public final class StateFactory extends LambdaBase implements Action
{
    public static final StateFactory INSTANCE = new StateFactory(0);

    public StateFactory(final int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return new OverscrollConfiguration();
    }
}
