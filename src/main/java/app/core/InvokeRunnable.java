package app.core;

public final class InvokeRunnable implements Runnable {
    public final int mode;
    public final Action action;

    public InvokeRunnable(Action action, int i) {
        this.mode = i;
        this.action = action;
    }

    @Override
    public final void run() {
        // Both branches call the action the same way, so mode does not change the behavior.
        switch (this.mode) {
            case 0:
                this.action.invoke();
                break;
            default:
                this.action.invoke();
                break;
        }
    }
}
