/*
 * Restart function for a predictive back handler: invoke composes PredictiveBackHandler again with
 * the captured enabled flag, back callback, change flags and defaults mask.
 */
package app.core;
import androidx.activity.compose.PredictiveBackHandlerKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;

public final class PredictiveBackLambda extends Lambda implements Function2 {
    public final int $$default;
    public final int $$changed;
    public final boolean enabled;
    public final Function2 onBack;

    public PredictiveBackLambda(boolean enabled, Function2 onBack, int changed, int defaults) {
        super(2);
        this.enabled = enabled;
        this.onBack = onBack;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        invoke((Composer) p0, ((Number) p1).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer $composer, int $changed) {
        // Bit 0 is set on the captured flags, which are then passed without further adjustment;
        // the $changed argument is not forwarded.
        int flags = this.$$changed | 1;
        PredictiveBackHandlerKt.PredictiveBackHandler(this.enabled, this.onBack, $composer, flags, this.$$default);
    }
}
