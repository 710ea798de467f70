/*
 * Adapts a Kotlin Function0 into a Runnable. The mode chosen at construction selects a switch
 * branch, but every mode runs the action once, in the same way.
 */
package app.core;
import kotlin.jvm.functions.Function0;

public final class InvokeRunnable implements Runnable {
    public final int mode;
    public final Function0 action;

    public InvokeRunnable(Function0 action, int i) {
        this.mode = i;
        this.action = action;
    }

    @Override
    public final void run() {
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
