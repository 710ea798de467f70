/*
 * Shared composable body for a text button that shows one fixed label in the theme's label
 * typography.
 */
package app.core;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class TextButtonLambda implements TernaryFunction {
    public static final TextButtonLambda INSTANCE = new TextButtonLambda();
    
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // Casts the generic arguments and unboxes the change flags; an argument of the wrong type
        // throws ClassCastException.
        invoke((TextButtonScope)p1, (Composer)p2, ((Number)p3).intValue());
        return Unit.INSTANCE;
    }
    
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(TextButtonScope textButton, Composer composer, int changed) {
        Checks.checkNotNullParameter(textButton, "\u0024this\u0024TextButton");
        // Skips only when bit 0 of changed is clear, bit 4 is set and the composer allows
        // skipping: changed=16 masks to 16 and may skip, while changed=17 masks to 17 and always
        // runs.
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Trace events are emitted only while a trace is running, and the same check pairs the
            // start with the end.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1556150583, changed, -1, "com.example.pingtext.ui.screens.ComposableSingletons\u0024RulesScreenKt.lambda-10.<anonymous> (RulesScreen.kt:705)");
            }
            TextComponents.Text__4IGK_g("\u7a0d\u540e\u518d\u8bf4", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTheme.INSTANCE.getTypography(composer, 0).labelStyle, composer, 6, 0, 65534);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
