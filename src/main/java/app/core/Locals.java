/*
 * Declares LocalTheme, a static composition local defaulting through DefaultThemeFactory.INSTANCE;
 * changing its value recomposes everything below the provider.
 */
package app.core;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class Locals {
    public static final ProvidableCompositionLocal LocalTheme;

    static {
        ProvidableCompositionLocal provider = CompositionLocalKt.staticCompositionLocalOf(DefaultThemeFactory.INSTANCE);
        LocalTheme = provider;
    }

}
