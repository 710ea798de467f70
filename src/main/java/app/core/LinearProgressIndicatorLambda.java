/*
 * A two-argument function that, given a Composer, calls qM.LinearProgressIndicator_RIQooxk again
 * with the captured spec, progress and track colors, and step mask.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.core.Wo;
import app.core.lA;
import app.core.ou;
import app.core.qM;
import app.core.y80;

public final class LinearProgressIndicatorLambda extends ou implements Wo
{
    public final lA spec;
    public final long progressColor;
    public final long trackColor;
    public final int changedFlags;
    public final int stepMask;
    
    public LinearProgressIndicatorLambda(final lA spec, final long progressColor, final long trackColor, final int changedFlags, final int stepMask) {
        super(2);
        this.spec = spec;
        this.progressColor = progressColor;
        this.trackColor = trackColor;
        this.changedFlags = changedFlags;
        this.stepMask = stepMask;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer)o;
        ((Number)o2).intValue();
        // Bit 0 is forced on before RecomposeScopeImplKt.updateChangedFlags turns the captured
        // flags into the ones used for this call.
        final int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1);
        final lA spec = this.spec;
        final long progressColor = this.progressColor;
        final long trackColor = this.trackColor;
        qM.LinearProgressIndicator_RIQooxk(spec, progressColor, trackColor, composer, updateChangedFlags, this.stepMask);
        return y80.INSTANCE;
    }
}
