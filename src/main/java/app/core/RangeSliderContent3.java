/*
 * Thumb content for a range slider that draws one thumb through Material3Bridges using the
 * captured interaction source, colors and enabled flag. The generic invoke casts and unboxes its
 * arguments and delegates to the typed invoke. That method has no skip check, so it emits the
 * thumb on every call, wrapped in optional trace markers.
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

public final class RangeSliderContent3 extends Lambda implements Function3 {
    /**
     * Interaction source handed to the thumb, which lets it reflect the interactions recorded
     * there.
     */
    public final MutableInteractionSource state;
    public final SliderColors colors;
    public final boolean enabled;

    public RangeSliderContent3(MutableInteractionSource state, SliderColors colors, boolean enabled) {
        super(3);
        this.state = state;
        this.colors = colors;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object o1, Object o2, Object o3) {
        // A first argument that is not a RangeSliderState fails with a ClassCastException here.
        invoke((RangeSliderState) o1, (Composer) o2, ((Number) o3).intValue());
        return Unit.INSTANCE;
    }

    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    @Composable
    public final void invoke(RangeSliderState scope, Composer composer, int changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1832060001, changed, -1, "androidx.compose.material3.RangeSlider.<anonymous> (Slider.kt:431)");
        }

        // The slider state is not passed on, so the thumb's look depends only on the captured
        // values.
        Material3Bridges.Thumb_9LiSoMs(this.state, null, this.colors, this.enabled, 0L, composer, 196614, 18);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

    }
}
