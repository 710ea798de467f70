/*
 * Builds a remembered ripple indication and holds a shared tween configuration. The bounded flag
 * and radius are fixed for each remembered instance, while the color is followed through updated
 * state. Bits in defaultsChanged replace the three parameters with defaults before anything is
 * remembered.
 */
package app.core;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

public abstract class RippleDefaults {
    public static final TweenConfig defaultRippleConfig;

    /**
     * Remembers a ripple indication; bits of defaultsChanged mark parameters that take their defaults.
     */
    @LegacyApi
    @Composable
    public static final PressIndication rememberRipple_9IZ8Weo(boolean bounded, float radius, long color, Composer composer, int changed, int defaultsChanged) {
        boolean dirty;
        int boundedChanged;
        if ((defaultsChanged & 0x1) != 0) {
            bounded = true;
        }
        if ((defaultsChanged & 0x2) != 0) {
            radius = Float.NaN;
        }
        if ((defaultsChanged & 0x4) != 0) {
            color = AlignmentConstants.unspecified;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1635163520, changed, -1, "androidx.compose.material.ripple.rememberRipple (Ripple.kt:146)");
        }
        // Color goes through rememberUpdatedState, so a new color updates the state the existing
        // effect reads instead of forcing a new effect.
        final State rememberUpdatedState = SnapshotStateKt.rememberUpdatedState(new AlignmentConstants(color), composer, (changed >> 6 & 0xE));
        final int boundedBits = changed & 0xE ^ 0x6;
        // bounded counts as changed either from its bits in changed or, when those are not
        // conclusive, from composer.changed. The same test is applied to radius on the next line.
        boundedChanged = boundedBits > 4 && composer.changed(bounded) || (changed & 0x6) == 0x4 ? 1 : 0;
        if (((changed & 0x70 ^ 0x30) <= 32 || !composer.changed(radius)) && (changed & 0x30) != 0x20) {
            dirty = false;
        } else {
            dirty = true;
        }
        Object rememberedValue = composer.rememberedValue();
        // A new effect is created only when bounded or radius changed, or when nothing is
        // remembered yet. Otherwise the cached effect is returned unchanged.
        if (boundedChanged != 0 || dirty || rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = new RippleEffect(bounded, radius, rememberUpdatedState);
            composer.updateRememberedValue(rememberedValue);
        }
        RippleEffect ripple = (RippleEffect) rememberedValue;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return ripple;
    }

    static {
        defaultRippleConfig = new TweenConfig(15, Easings.defaultCurve, 2);
    }
}
