/*
 * Row content for a button that draws the captured text in the captured color, in semi-bold and
 * the theme's large label style. The generic invoke unboxes the row scope, composer and flags and
 * delegates to the typed invoke. That method either skips or emits the text between optional trace
 * markers.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.animation.core.*;
import androidx.compose.foundation.*;
import androidx.compose.foundation.layout.*;
import androidx.compose.material3.*;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.draw.DrawModifierKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class DangerButtonContent implements Function3 {
    public final String text;
    /**
     * Packed color value passed straight to Text as its color argument.
     */
    public final long color;

    public DangerButtonContent(String text, long color) {
        this.text = text;
        this.color = color;
    }

    @Override
    public final Object invoke(Object o1, Object o2, Object o3) {
        invoke((RowScope) o1, (Composer) o2, ((Number) o3).intValue());
        return Unit.INSTANCE;
    }

    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(RowScope buttonScope, Composer composer, int changed) {
        // Throws when the row scope is null, before any composition work is done.
        Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
        // Only the flags are checked, never the row scope, so skipping depends on bit 16 being set
        // and bit 1 clear while the composer allows it.
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1131763039, changed, -1, "com.telritec.pingtext.ui.components.DangerButton.<anonymous>.<anonymous> (SoundSourceSelector.kt:222)");
            }

            // Typography is read from the current MaterialTheme on each run, so the style follows
            // theme changes, while the text and color stay fixed for this instance.
            TextStyle style = MaterialTheme.INSTANCE.getTypography(composer, 0).getLabelLarge();
            FontWeight tone = FontWeight.Companion.getSemiBold();
            TextComponents.Text__4IGK_g(this.text, null, this.color, 0L, null, tone, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 196608, 0, 65498);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }

        }
    }
}
