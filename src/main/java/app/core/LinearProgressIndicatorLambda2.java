/*
 * Restart lambda that calls LinearProgressIndicator again with the arguments captured at the first
 * call, for when the composer re-runs that scope. The content, style, both colors and all flag
 * values are stored as given and passed on unchanged, apart from the changed flags.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.core.Wo;
import app.core.lA;
import app.core.y80;

public final class LinearProgressIndicatorLambda2 extends LambdaBase implements Wo {
    public final Action content;
    public final lA style;
    public final long trackColor;
    public final long progressColor;
    public final int flags;
    public final int changedFlags;
    public final int extraFlags;

    public LinearProgressIndicatorLambda2(Action content, lA style, long trackColor, long progressColor, int flags, int changedFlags, int extraFlags) {
        super(2);
        this.content = content;
        this.style = style;
        this.trackColor = trackColor;
        this.progressColor = progressColor;
        this.flags = flags;
        this.changedFlags = changedFlags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        ((Number) object2).intValue();

        // Setting the lowest bit of the changed flags before updateChangedFlags marks the
        // restarted call's arguments for the runtime's change handling; the incoming int is not
        // used.
        int newFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        Indicators.LinearProgressIndicator__5eSR_E(this.content, this.style, this.trackColor, this.progressColor, this.flags, composer, newFlags, this.extraFlags);
        return y80.INSTANCE;
    }
}
