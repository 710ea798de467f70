package app.core;

import androidx.compose.foundation.interaction.Interaction;

/**
 * Wraps another Interaction and keeps the reference it was given.
 */
public final class Wrapper implements Interaction {
    public final Interaction source;

    public Wrapper(Interaction textMeasure) {
        this.source = textMeasure;
    }
}
