/*
 * Composable function object that shows one fixed string as text in the theme's body style. The
 * generic two-argument invoke unboxes the composer and change flags and forwards them to the typed
 * composable body.
 */
package app.core;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class AddMatcherDialogText implements TwoArgFunction {
    public final String text;

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The boxed flags must be a Number or the cast throws. The result is always the unit
        // value, because the content emits UI rather than returning data.
        invoke((Composer) composer, ((Number) changed).intValue());
        return UnitValue.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int changed) {
        // When the low bits of the change flags report no change and the composer allows skipping,
        // the body is skipped. Otherwise the text is emitted again.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-182800577, changed, -1, "com.example.pingtext.ui.screens.AddMatcherDialog.<anonymous> (RulesScreen.kt:715)");
            }
            // The style is read from the current theme on every run that is not skipped. Only the
            // text and this style are passed below, and the null and zero arguments fill the
            // remaining parameters.
            TextStyling textStyle = AppTheme.INSTANCE.getTypography(composer, 0).bodyStyle;
            TextComponents.Text__4IGK_g(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65534);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    public AddMatcherDialogText(String str) {
        this.text = str;
    }
}
