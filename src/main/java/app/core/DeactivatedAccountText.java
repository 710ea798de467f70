/*
 * Composable singleton lambda that shows one fixed text label in the theme's bodyMedium
 * typography. It skips itself when the change flags and the composer allow it, and wraps its work
 * in trace events while tracing is active.
 */
package app.core;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class DeactivatedAccountText implements Function2 {
    public static final DeactivatedAccountText INSTANCE = new DeactivatedAccountText();

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The untyped entry unboxes the change flags, delegates to the typed overload and returns
        // Unit.
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // A value of 2 in the low two bits, together with a composer that allows skipping, means
        // the earlier output is reused and nothing is emitted.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // traceEventEnd below runs under the same check, so start and end stay paired.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2127064109, i, -1, "com.telritec.pingtext.ui.screens.ComposableSingletons$ProfileScreenKt.lambda-10.<anonymous> (ProfileScreen.kt:350)");
            }
            // Only the text and the theme's bodyMedium style are given. The other arguments are
            // zero, null or false placeholders.
            TextComponents.Text__4IGK_g("账号已注销", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTheme.INSTANCE.getTypography(composer, 0).bodyMedium, composer, 6, 0, 65534);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
