/*
 * Composable chip body that picks a container color and a content color from the captured
 * ChipColors according to the enabled flag. It hands those colors, with the captured content, text
 * style, padding, icons, minimum height and text colors, to FilterChips.FilterChip. The generic
 * invoke unboxes the change flags and delegates to the Composer overload, which may skip the call
 * or emit trace markers around it.
 */
package app.core;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class ChipLambda extends Lambda implements Function2 {
    public final boolean enabled;
    public final Function2 content;
    public final long contentPadding;
    public final ChipColors chipColors;
    public final float minHeight;
    public final TextColors textColors;
    public final Function2 leadingIcon;
    public final TextStyle style;
    public final Function2 trailingIcon;

    public ChipLambda(Function2 content, TextStyle textStyle, long contentPadding, Function2 leadingIcon, Function2 trailingIcon,
                      ChipColors chipColors, boolean enabled, float minHeight, TextColors textColors) {
        super(2);
        this.content = content;
        this.style = textStyle;
        this.contentPadding = contentPadding;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.chipColors = chipColors;
        this.enabled = enabled;
        this.minHeight = minHeight;
        this.textColors = textColors;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        invoke((Composer) p0, ((Number) p1).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer $composer, int $changed) {
        // When the low two bits of $changed are 2 and the composer reports it is skipping, the
        // whole group is skipped and nothing is emitted.
        if (($changed & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        // Trace start and trace end are both gated on isTraceInProgress, so they pair up only
        // while tracing is on.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
                    -1985962652,
                    $changed,
                    -1,
                    "androidx.compose.material3.Chip.<anonymous> (Chip.kt:1976)");
        }
        ChipColors colors = this.chipColors;
        boolean enabled = this.enabled;
        // Enabled selects the selected pair of colors and disabled selects the unselected pair;
        // for example, enabled=false passes unselectedContainerColor and unselectedContentColor.
        long minContainerColor = enabled
                ? colors.selectedContainerColor
                : colors.unselectedContainerColor;
        long maxContainerColor = enabled
                ? colors.selectedContentColor
                : colors.unselectedContentColor;
        TextColors interactionSource = this.textColors;
        FilterChips.FilterChip(
                this.content,
                this.style,
                this.contentPadding,
                this.leadingIcon,
                null,
                this.trailingIcon,
                minContainerColor,
                maxContainerColor,
                this.minHeight,
                interactionSource,
                $composer,
                0x6000);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
