package app.core;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Sets a boolean state: kind 1 collapses (false), kind 2 expands (true) the wizard's step list;
 * kinds 5-8 open the profile's change-email, log-out, delete and diagnostics views (true).
 */
public final class StateSetter implements Function0 {
    public final MutableState state;
    public final int kind;

    public StateSetter(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.state.setValue(this.kind != 1);
        return Unit.INSTANCE;
    }
}
