package app.core;

import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;

/** The wizard's progress bar value: the share of steps done ({@link WizardUiState#progress}). */
public final class ProgressLambda implements Function0 {
    public final State state;
    public final int kind;

    public ProgressLambda(State state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return ((WizardUiState) this.state.getValue()).progress;
    }
}
