package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Restart lambda for RangeSliders.RangeSlider. It holds every argument of one call so the composer
 * can repeat that call with the same values.
 */
public final class RangeSliderContent extends LambdaBase implements Function2 {
    public final Action value;
    public final Function1 onValueChange;
    public final Modifier modifier;
    public final boolean enabled;
    public final Action valueRange;
    public final Function0 onValueChangeFinished;
    public final SliderStyle colors;
    public final ListHolder startInteractionSource;
    public final ListHolder endInteractionSource;
    public final TernaryFunction startThumb;
    public final TernaryFunction endThumb;
    public final TernaryFunction track;
    public final int steps;
    public final int changed;
    public final int changed1;
    public final int defaults;

    public RangeSliderContent(Action value, Function1 onValueChange, Modifier modifier, boolean z, Action valueRange, Function0 onValueChangeFinished, SliderStyle colors, ListHolder startInteractionSource, ListHolder endInteractionSource, TernaryFunction ternaryFunction, TernaryFunction ternaryFunction2, TernaryFunction ternaryFunction3, int i, int i2, int i3, int i4) {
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
        // The int argument is ignored. 1 is ORed into the first changed mask, both masks pass
        // through updateChangedFlags, and defaults is passed unchanged.
        RangeSliders.RangeSlider(this.value, this.onValueChange, this.modifier, this.enabled, this.valueRange, this.onValueChangeFinished, this.colors, this.startInteractionSource, this.endInteractionSource, this.startThumb, this.endThumb, this.track, this.steps, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changed1), this.defaults);
        return Unit.INSTANCE;
    }
}
