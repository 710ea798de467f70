/*
 * Lambda that re-invokes a Material theme with stored arguments: variant 0 calls
 * MaterialExpressiveTheme, any other variant calls MaterialTheme, each with the same colours,
 * shapes, typography and content.
 */
package app.core;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.material3.Shapes;
import androidx.compose.material3.Typography;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ThemeContent extends Lambda implements Function2 {
    public final int variant;
    public final ColorScheme colors;
    public final Shapes shapes;
    /**
     * Holds the Typography passed as the third theme argument.
     */
    public final Typography motion;
    public final Function2 content;
    public final int changed;
    public final int changedFlags;

    public ThemeContent(ColorScheme colors, Shapes shapes, Typography motion, Function2 content, int changed, int changedFlags, int variant) {
        super(2);
        this.variant = variant;
        this.colors = colors;
        this.shapes = shapes;
        this.motion = motion;
        this.content = content;
        this.changed = changed;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object composer2) {
        switch (variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) composer2).intValue();
                // ORing 1 into changed before updateChangedFlags marks the call as forced, so the
                // theme recomposes instead of skipping; changedFlags is passed through as given.
                MaterialThemeKt.MaterialExpressiveTheme(this.colors, this.shapes, this.motion, this.content, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.changedFlags);
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                ((Number) composer2).intValue();
                MaterialThemeKt.MaterialTheme(this.colors, this.shapes, this.motion, this.content, (Composer) composer3, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.changedFlags);
                return Unit.INSTANCE;
        }
    }
}
