/*
 * Restart function for a navigation bar. It keeps the bar's modifier, colors, elevation, insets,
 * content and flag words. Each invoke composes the bar again through Material3Bridges with the
 * given composer, passing flags taken from the captured value rather than from the $changed
 * argument, together with the captured defaults mask.
 */
package app.core;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class NavigationBarLambda extends Lambda implements Function2 {
    public final int $$default;
    public final int $$changed;
    public final long $containerColor;
    public final Function3 content;
    public final long contentColor;
    public final Modifier modifier;
    public final float tonalElevation;
    public final WindowInsets windowInsets;

    public NavigationBarLambda(Modifier modifier, long containerColor, long contentColor, float tonalElevation, WindowInsets windowInsets, Function3 content, int changed, int defaults) {
        super(2);
        this.modifier = modifier;
        this.$containerColor = containerColor;
        this.contentColor = contentColor;
        this.tonalElevation = tonalElevation;
        this.windowInsets = windowInsets;
        this.content = content;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        invoke((Composer) p0, ((Number) p1).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer $composer, int $changed) {
        // Bit 0 is set on the captured flags before updateChangedFlags adjusts them; for example,
        // a captured 0x30 becomes 0x31 before adjustment.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        Material3Bridges.NavigationBar_HsRjFd4(this.modifier, this.$containerColor, this.contentColor, this.tonalElevation, this.windowInsets, this.content, $composer, updateChangedFlags, this.$$default);
    }
}
