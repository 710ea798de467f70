/*
 * Three-argument composable lambda used as a range slider's thumb slot. It receives the slider
 * state, Composer and change flags and draws a single thumb with the captured interaction source,
 * colors and enabled flag. Unlike a skippable group it has no skip check, so it calls the thumb on
 * every invocation. The boxed invoke unpacks its arguments and forwards them to the typed one.
 */
package app.core;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.RangeSliderState;
import androidx.compose.material3.SliderColors;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class RangeSliderContent2 extends Lambda implements Function3 {
    public final SliderColors $colors;
    public final boolean $enabled;
    public final MutableInteractionSource $range;

    /**
     * The interaction source is stored in the field named $range.
     */
    public RangeSliderContent2(MutableInteractionSource interactionSource, SliderColors sliderColors, boolean z) {
        super(3);
        this.$range = interactionSource;
        this.$colors = sliderColors;
        this.$enabled = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // A non-Number third argument throws ClassCastException before anything is drawn.
        invoke((RangeSliderState) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(RangeSliderState rangeSliderState, Composer composer, int i) {
        // Trace start and end pair up, so both are guarded by the same isTraceInProgress check.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1884205643, i, -1, "androidx.compose.material3.RangeSlider.<anonymous> (Slider.kt:620)");
        }
        // The two trailing ints follow the Compose convention of change flags and then a
        // default-argument mask, so they must stay consistent with the null and 0L passed before
        // them.
        Material3Bridges.Thumb_9LiSoMs(this.$range, null, this.$colors, this.$enabled, 0L, composer, 196608, 18);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
