package app.core;

import java.util.List;

/** Permission wizard state, built by {@link AutostartViewModel#refreshState}. */
public final class WizardUiState {
    public final List steps;
    public final float progress;
    public final boolean autoStartEnabled;
    public final String oemLabel;
    public final String lastMessage;
    public final WizardStep currentStep;
    public final List completedTitles;
    public final boolean allDone;
    public final boolean showHint;
    public final String hint;

    public WizardUiState(List steps, float progress, boolean autoStartEnabled, String oemLabel, String lastMessage, WizardStep currentStep, List completedTitles, boolean allDone, boolean showHint, String hint) {
        this.steps = steps;
        this.progress = progress;
        this.autoStartEnabled = autoStartEnabled;
        this.oemLabel = oemLabel;
        this.lastMessage = lastMessage;
        this.currentStep = currentStep;
        this.completedTitles = completedTitles;
        this.allDone = allDone;
        this.showHint = showHint;
        this.hint = hint;
    }

    /** A copy of {@code s}: each argument whose bit (1 << position) is set in {@code mask} keeps the value of {@code s}. */
    public static WizardUiState copy(WizardUiState s, List steps, float progress, boolean autoStartEnabled, String oemLabel, String lastMessage, WizardStep currentStep, List completedTitles, boolean allDone, boolean showHint, String hint, int mask) {
        return new WizardUiState(
                (mask & 1) != 0 ? s.steps : steps,
                (mask & 2) != 0 ? s.progress : progress,
                (mask & 4) != 0 ? s.autoStartEnabled : autoStartEnabled,
                (mask & 8) != 0 ? s.oemLabel : oemLabel,
                (mask & 16) != 0 ? s.lastMessage : lastMessage,
                (mask & 32) != 0 ? s.currentStep : currentStep,
                (mask & 64) != 0 ? s.completedTitles : completedTitles,
                (mask & 128) != 0 ? s.allDone : allDone,
                (mask & 256) != 0 ? s.showHint : showHint,
                (mask & 512) != 0 ? s.hint : hint);
    }
}
