/*
 * Composable contract that supplies a ripple's default colour, packed in a long, and its alpha
 * values; both members are deprecated.
 */
package app.core;

import androidx.compose.material.ripple.RippleAlpha;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;

public interface RippleTheme {
    @Deprecated
    @Composable
    long defaultColor_WaAFU9c(Composer composer, int i);

    @Deprecated
    @Composable
    RippleAlpha rippleAlpha(Composer composer, int i);
}
