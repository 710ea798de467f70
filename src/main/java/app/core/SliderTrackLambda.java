/*
 * Track slot for a slider. Given the current SliderValueState, it draws
 * SliderDefaults.Track_4EFweAY with the captured enabled flag and SliderPalette and leaves the
 * other parameters at their defaults. The generic three-argument invoke unboxes and delegates to
 * the typed one.
 */
package app.core;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class SliderTrackLambda extends LambdaBase implements TernaryFunction {

    /**
     * Forwarded as the track's enabled argument.
     */
    public final boolean enabled;
    /**
     * Holds the SliderPalette passed as the track colors, despite the field's name.
     */
    public final SliderPalette sliderState;

    @Override
    public final Object invoke(Object value, Object composer, Object changed) {
        // Unboxes the value state, composer and flags, then returns Unit.
        invoke((SliderValueState) value, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(SliderValueState sliderValueState, Composer composer, int i) {
        // This body has no skip check, so it runs on every invocation.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(577038345, i, -1, "androidx.compose.material3.Slider.<anonymous> (Slider.kt:349)");
        }
        // i & 14 forwards only the value state's change bits to the track.
        SliderDefaults.INSTANCE.Track_4EFweAY(sliderValueState, null, this.enabled, this.sliderState, null, null, 0.0f, 0.0f, composer, (i & 14) | 100663296, 242);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    /**
     * Arity 3 matches the generic invoke's three arguments.
     */
    public SliderTrackLambda(boolean enabled, SliderPalette colors) {
        super(3);
        this.enabled = enabled;
        this.sliderState = colors;
    }
}
