/*
 * Restart lambda that captures every argument of a Slider call, so the recompose scope can call
 * Slider again with the same values. interactionSource holds the SliderColors argument and colors
 * holds the MutableInteractionSource argument. invoke passes them to Slider in that positional
 * order, so the call matches the original. shape holds the value range.
 */
package app.core;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.SliderColors;
import androidx.compose.material3.SliderKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;
import kotlin.ranges.ClosedFloatingPointRange;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class SliderContent extends Lambda implements Function2 {
    public final Function3 track;
    public final ClosedFloatingPointRange shape;
    /**
     * First changed-flags mask of the captured call; invoke sets its lowest bit before passing it
     * on.
     */
    public final int changedFlags;
    public final int changedFlags2;
    /**
     * Default mask, passed through unchanged.
     */
    public final int defaultFlags;
    public final Modifier modifier;
    public final boolean enabled;
    public final Function0 onValueChangeFinished;
    public final SliderColors interactionSource;
    public final MutableInteractionSource colors;
    public final int steps;
    public final Function1 onValueChange;
    public final float value;
    public final Function3 thumb;

    public SliderContent(float f, Function1 function1, Modifier modifier, boolean z, Function0 onFinished, SliderColors switchColors, MutableInteractionSource listHolder, int i, Function3 ternaryFunction, Function3 ternaryFunction2, ClosedFloatingPointRange shape, int i2, int i3, int i4) {
        super(2);
        this.value = f;
        this.onValueChange = function1;
        this.modifier = modifier;
        this.enabled = z;
        this.onValueChangeFinished = onFinished;
        this.interactionSource = switchColors;
        this.colors = listHolder;
        this.steps = i;
        this.thumb = ternaryFunction;
        this.track = ternaryFunction2;
        this.shape = shape;
        this.changedFlags = i2;
        this.changedFlags2 = i3;
        this.defaultFlags = i4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // OR-ing 1 sets the lowest bit of the first mask before updateChangedFlags converts it.
        // The second mask is converted without that bit.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        int updateChangedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2);
        SliderKt.Slider(this.value, this.onValueChange, this.modifier, this.enabled, this.onValueChangeFinished, this.interactionSource, this.colors, this.steps, this.thumb, this.track, this.shape, composer, updateChangedFlags, updateChangedFlags1, this.defaultFlags);
        // Returns Unit to satisfy the Function2 contract.
        return Unit.INSTANCE;
    }
}
