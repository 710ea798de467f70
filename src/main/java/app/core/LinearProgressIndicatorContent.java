/*
 * Compose restart block that stores every argument of one
 * Indicators.LinearProgressIndicator_GJbTh5U call and repeats that exact call when invoked with a
 * Composer. The recompose scope can then rerun the indicator with the same progress source,
 * modifier, colors, draw style, start fraction and stop-size function.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class LinearProgressIndicatorContent extends Lambda implements Function2 {
    public final long $color;
    public final int $drawStyle;
    public final Modifier $modifier;
    public final Function0 $progress;
    public final float $startFraction;
    public final Function1 $stopSize;
    public final long $trackColor;
    /**
     * The caller's two change-flag ints; only $changed is altered on replay.
     */
    public final int $changed;
    public final int $changed1;

    public LinearProgressIndicatorContent(Function0 function0, Modifier modifier, long j, long j2, int i, float f, Function1 function1, int i2, int i3) {
        super(2);
        this.$progress = function0;
        this.$modifier = modifier;
        this.$color = j;
        this.$trackColor = j2;
        this.$drawStyle = i;
        this.$startFraction = f;
        this.$stopSize = function1;
        this.$changed = i2;
        this.$changed1 = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Generic Function2 bridge: casts the first argument, unboxes the second, and always
        // returns Unit.
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // The int argument is ignored and the stored flags are reused instead. $changed is ORed
        // with 1 before updateChangedFlags, and Compose treats that low bit as a forced run rather
        // than a skippable one.
        Indicators.LinearProgressIndicator_GJbTh5U(this.$progress, this.$modifier, this.$color, this.$trackColor, this.$drawStyle, this.$startFraction, this.$stopSize, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), this.$changed1);
    }
}
