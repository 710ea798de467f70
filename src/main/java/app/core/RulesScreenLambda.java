/*
 * A stateless composable singleton that draws one fixed label, styled with the theme's bodyLarge
 * typography. The Object overload unboxes the int flags and forwards them to the typed invoke.
 */
package app.core;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class RulesScreenLambda implements Function2 {
    public static final RulesScreenLambda INSTANCE = new RulesScreenLambda();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int intValue) {
        // When the two low flag bits equal 2 and the composer allows skipping, the whole body is
        // skipped.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Trace events are emitted only while a composition trace is running, and the start
            // and end calls stay paired around the Text call.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1226429682, intValue, -1, "com.example.pingtext.ui.screens.ComposableSingletons$RulesScreenKt.lambda-11.<anonymous> (RulesScreen.kt:683)");
            }
            TextComponents.Text__4IGK_g("添加自定义发件人", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTheme.INSTANCE.getTypography(composer, 0).bodyLarge, composer, 6, 0, 65534);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
