/*
 * When invoked, the lambda does not use the int the composer passes. It rebuilds the flags from
 * the stored ones instead: changed gets its low bit set before it goes through updateChangedFlags,
 * changed1 only goes through updateChangedFlags, and defaults is forwarded unchanged.
 */
package app.core;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.SliderColors;
import androidx.compose.material3.SliderKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.ClosedFloatingPointRange;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Restart lambda for SliderKt.RangeSlider. It holds every argument of one call so the composer
 * can repeat that call with the same values.
 */
public final class RangeSliderContent extends Lambda implements Function2 {
    public final ClosedFloatingPointRange value;
    public final Function1 onValueChange;
    public final Modifier modifier;
    public final boolean enabled;
    public final ClosedFloatingPointRange valueRange;
    public final Function0 onValueChangeFinished;
    public final SliderColors colors;
    public final MutableInteractionSource startInteractionSource;
    public final MutableInteractionSource endInteractionSource;
    public final Function3 startThumb;
    public final Function3 endThumb;
    public final Function3 track;
    public final int steps;
    /**
     * changed, changed1 and defaults are the bitmask arguments of the captured call, kept so each
     * replay starts from the same masks.
     */
    public final int changed;
    public final int changed1;
    public final int defaults;

    /**
     * Parameters follow RangeSlider's own order. ternaryFunction, ternaryFunction2 and
     * ternaryFunction3 become startThumb, endThumb and track, and i to i4 become steps, changed,
     * changed1 and defaults.
     */
    public RangeSliderContent(ClosedFloatingPointRange value, Function1 onValueChange, Modifier modifier, boolean z, ClosedFloatingPointRange valueRange, Function0 onValueChangeFinished, SliderColors colors, MutableInteractionSource startInteractionSource, MutableInteractionSource endInteractionSource, Function3 ternaryFunction, Function3 ternaryFunction2, Function3 ternaryFunction3, int i, int i2, int i3, int i4) {
        // Arity 2 matches invoke(Composer, Int), the two arguments the composer passes when it
        // reruns this call.
        super(2);
        this.value = value;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.enabled = z;
        this.valueRange = valueRange;
        this.onValueChangeFinished = onValueChangeFinished;
        this.colors = colors;
        this.startInteractionSource = startInteractionSource;
        this.endInteractionSource = endInteractionSource;
        this.startThumb = ternaryFunction;
        this.endThumb = ternaryFunction2;
        this.track = ternaryFunction3;
        this.steps = i;
        this.changed = i2;
        this.changed1 = i3;
        this.defaults = i4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        SliderKt.RangeSlider(this.value, this.onValueChange, this.modifier, this.enabled, this.valueRange, this.onValueChangeFinished, this.colors, this.startInteractionSource, this.endInteractionSource, this.startThumb, this.endThumb, this.track, this.steps, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changed1), this.defaults);
        return Unit.INSTANCE;
    }
}
