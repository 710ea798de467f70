/*
 * Supplies a ripple that draws through a host view group found from the composition's Android
 * view. It remembers one ViewRippleInstance per call site and rebuilds it when the interaction
 * source, this ripple or the container changes. The replace group it opens is closed on its single
 * return path.
 */
package app.core;

import android.view.View;
import android.view.ViewGroup;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public final class PlatformRipple extends RippleIndicationBase {
    @Override
    @Composable
    public RippleInstance rememberUpdatedRippleInstance_942rkJo(StateSource interactionSource, boolean z, float f, State<ColorValue> color, State<RippleAlphaValues> rippleAlpha, Composer composer, int i) {
        // The group key matches the trace key. endReplaceGroup before the return closes this
        // group.
        composer.startReplaceGroup(331259447);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(331259447, i, -1, "androidx.compose.material.ripple.PlatformRipple.rememberUpdatedRippleInstance (Ripple.android.kt:92)");
        }
        View view = (View) composer.consume(AndroidCompositionLocals_androidKt.getLocalView());
        // The container is looked up from the local view on every recomposition. Passing it to
        // changed below makes a different container force a new instance.
        ViewGroup container = RippleContainers.findHostView(view);
        // Recreate the instance when the interaction source, this ripple or the host view changed
        boolean changed = ((i & 0xe ^ 6) > 4 && composer.changed(interactionSource) || (i & 6) == 4)
                | ((0x70000 & i ^ 0x30000) > 131072 && composer.changed(this) || (i & 0x30000) == 131072)
                | composer.changed(container);
        Object rememberedValue = composer.rememberedValue();
        // Also builds an instance on first composition, when nothing has been remembered yet.
        if (changed || rememberedValue == Composer.Companion.getEmpty()) {
            // Bounded, radius, color, alpha and container are read only when the instance is
            // built. A later change to bounded or radius alone does not rebuild it here.
            rememberedValue = new ViewRippleInstance(z, f, color, rippleAlpha, container);
            composer.updateRememberedValue(rememberedValue);
        }
        ViewRippleInstance h = (ViewRippleInstance) rememberedValue;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return h;
    }

    public PlatformRipple(boolean z, float f, State state) {
        super(z, f, state);
    }
}
