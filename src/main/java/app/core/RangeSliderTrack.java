/*
 * Draws a range slider's track by passing the captured enabled flag and SwitchColors to
 * SliderDefaults.Track_4EFweAY_2, wrapped in trace events while tracing runs.
 */
package app.core;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class RangeSliderTrack extends LambdaBase implements TernaryFunction {
    public final boolean $enabled;
    public final SwitchColors $rangeState;

    public RangeSliderTrack(boolean enabled, SwitchColors switchColors) {
        super(3);
        this.$enabled = enabled;
        this.$rangeState = switchColors;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        // Unboxes the change mask for the typed overload.
        invoke((RangeSliderScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(RangeSliderScope rangeSliderScope, Composer composer, int i) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(377064480, i, -1, "androidx.compose.material3.RangeSlider.<anonymous> (Slider.kt:438)");
        }
        // The mask 242 sets bits 1, 4, 5, 6 and 7 (2+16+32+64+128), which are the positions passed
        // as null or 0.0f, so those arguments take their defaults.
        SliderDefaults.INSTANCE.Track_4EFweAY_2(rangeSliderScope, null, this.$enabled, this.$rangeState, null, null, 0.0f, 0.0f, composer, i & 0xe | 0x6000000, 242);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
