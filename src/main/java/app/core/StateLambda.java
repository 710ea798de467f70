/*
 * Zero-argument action whose kind selects the result. Kind 0 sends ResetSignal to the
 * coordinator's listener when one is set and returns Unit; every other kind returns whether the
 * coordinator is not ready.
 */
package app.core;

public final class StateLambda extends LambdaBase implements Action {
    public final int kind;
    public final Coordinator owner;

    public StateLambda(Coordinator coordinator, int i) {
        super(0);
        this.kind = i;
        this.owner = coordinator;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Listener listener = this.owner.listener;
                if (listener != null) {
                    listener.dispatch(ResetSignal.INSTANCE);
                }
                return UnitValue.INSTANCE;
            default:
                return Boolean.valueOf(!this.owner.isReady());
        }
    }
}
