/*
 * Composable three-argument lambda that draws a slider track. It passes the slider state it
 * receives to SliderDefaults, together with the enabled flag and switch colors captured at
 * construction. The generic invoke casts the state, composer and flags and forwards them to the
 * typed overload, returning Unit.
 */
package app.core;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class SliderTrackContent extends LambdaBase implements TernaryFunction {

    public final boolean enabled;

    public final SwitchColors colors;

    /**
     * Arity three matches the state, composer and flags taken by invoke.
     */
    public SliderTrackContent(boolean z, SwitchColors switchColors) {
        super(3);
        this.enabled = z;
        this.colors = switchColors;
    }

    @Override // app.core.TernaryFunction
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        invoke((SliderValueState) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(SliderValueState sliderValueState, Composer composer, int i) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1843234110, i, -1, "androidx.compose.material3.Slider.<anonymous> (Slider.kt:187)");
        }
        // Only the bits of i under mask 14 are kept and combined with a fixed flag constant.
        // Unlike the button labels, this body has no skip check.
        SliderDefaults.INSTANCE.Track_4EFweAY(sliderValueState, null, this.enabled, this.colors, null, null, 0.0f, 0.0f, composer, (i & 14) | 100663296, 242);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
