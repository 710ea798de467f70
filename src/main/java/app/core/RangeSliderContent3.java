package app.core;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

/**
 * Thumb slot for a range slider that draws the default thumb with the captured state, colors and
 * enabled flag.
 */
public final class RangeSliderContent3 extends ArityLambda implements Func3 {
    public final ListHolder state;
    public final SwitchColors colors;
    public final boolean enabled;

    public RangeSliderContent3(ListHolder state, SwitchColors colors, boolean enabled) {
        super(3);
        this.state = state;
        this.colors = colors;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object o1, Object o2, Object o3) {
        invoke((RangeSliderScope) o1, (Composer) o2, ((Number) o3).intValue());
        return UnitResult.INSTANCE;
    }

    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    @Composable
    public final void invoke(RangeSliderScope scope, Composer composer, int changed) {
        // The trace start and end calls run only while tracing is active, so there is no trace
        // cost otherwise.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1832060001, changed, -1, "androidx.compose.material3.RangeSlider.<anonymous> (Slider.kt:431)");
        }

        SliderDefaults.INSTANCE.Thumb_9LiSoMs(this.state, null, this.colors, this.enabled, 0L, composer, 196614, 18);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

    }
}
