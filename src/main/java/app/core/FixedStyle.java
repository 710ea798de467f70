/*
 * Holds two color longs: baseColor made from a fixed packed value, and translucentColor, which is
 * black passed through ComposeBridge.withAlpha with 0.35.
 */
package app.core;

import androidx.compose.ui.graphics.ColorKt;

public final class FixedStyle
{
    public static final FixedStyle INSTANCE = new FixedStyle();
    public static final long baseColor = ColorKt.Color(3959422975L);
    public static final long translucentColor = ComposeBridge.withAlpha(0.35F, ColorKt.Color(0xFF000000L));
}
