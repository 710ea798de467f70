/*
 * Composable track slot for a range slider: given the slider scope, it draws the default
 * SliderDefaults track with the stored enabled flag and colors.
 */
package app.core;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class RangeSliderTrackLambda extends LambdaBase implements Function3 {
    public final boolean enabled;
    public final TrackColors rangeState;

    public RangeSliderTrackLambda(boolean enabled, TrackColors colors) {
        super(3);
        this.enabled = enabled;
        this.rangeState = colors;
    }

    @Override // Function3
    public final Object invoke(Object o1, Object o2, Object o3) {
        invoke((RangeSliderScope) o1, (Composer) o2, ((Number) o3).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(RangeSliderScope scope, Composer composer, int i) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1617375262, i, -1, "androidx.compose.material3.RangeSlider.<anonymous> (Slider.kt:634)");
        }
        // The scope's change bits (i & 14) are forwarded. Mask 242 marks the null and zero
        // arguments as unset, so the track uses its own defaults for them.
        SliderDefaults.INSTANCE.Track_4EFweAY_2(scope, null, this.enabled, this.rangeState, null, null, 0.0f, 0.0f, composer, (i & 14) | 0x6000000, 242);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
