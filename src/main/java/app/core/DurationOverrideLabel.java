/*
 * Composable lambda that draws one fixed string in the theme's label style; it is built with the
 * text and later called by Compose with a Composer and change flags.
 */
package app.core;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

// compiled from: RulesScreen.kt
public final class DurationOverrideLabel implements Function2 {
    public final String text;

    public DurationOverrideLabel(String str) {
        this.text = str;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Generic entry point: casts the first argument to Composer and unboxes the second as the
        // flags, then forwards to the typed overload; other argument types throw
        // ClassCastException.
        invoke((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // When the flags report no change and the composer allows skipping, the earlier output is
        // reused and no trace is started, so no matching end call is needed.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-645579499, i, -1, "com.example.pingtext.ui.screens.DurationOverrideRow.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RulesScreen.kt:669)");
        }
        // Only the style comes from the theme; every other Text argument is left null or zero.
        TextStyle textStyle = AppTheme.INSTANCE.getTypography(composer, 0).labelStyle;
        TextComponents.Text__4IGK_g(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65534);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
