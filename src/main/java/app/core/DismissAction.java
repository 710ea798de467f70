package app.core;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Wraps an action so that running it also hides a piece of UI state.
 */
public final class DismissAction implements Function0 {
    public final int classId;
    public final Function0 action;
    public final MutableState visibleState;

    public DismissAction(Function0 action, MutableState visibleState, int classId) {
        this.classId = classId;
        this.action = action;
        this.visibleState = visibleState;
    }

    // Hides the state first, then runs the wrapped action
    @Override
    public final Object invoke() {
        // Both branches behave the same, so any classId acts like 0. The state is already hidden
        // if action throws.
        switch (this.classId) {
            case 0:
                this.visibleState.setValue(Boolean.FALSE);
                this.action.invoke();
                return Unit.INSTANCE;
            default:
                this.visibleState.setValue(Boolean.FALSE);
                this.action.invoke();
                return Unit.INSTANCE;
        }
    }
}
