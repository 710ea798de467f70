/*
 * Singleton composable body that renders one fixed text label in the app theme's label style. The
 * generic two-argument invoke unboxes the composer and the change flags and delegates to the typed
 * invoke. That method either skips the group or emits the text between optional trace markers.
 */
package app.core;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class AddRuleLabel implements Func2 {
    public static final AddRuleLabel INSTANCE = new AddRuleLabel();

    @Override
    public final Object invoke(Object o1, Object o2) {
        invoke((Composer) o1, ((Number) o2).intValue());
        return UnitResult.INSTANCE;
    }

    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    @Composable
    public final void invoke(Composer composer, int i) {
        // When the low two bits of the flags are exactly 2 and the composer reports skipping, the
        // whole group is skipped and no text is emitted.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1897080964, i, -1, "com.telritec.pingtext.ui.screens.ComposableSingletons$RulesScreenKt.lambda-16.<anonymous> (RulesScreen.kt:741)");
            }

            // The style is read from AppTheme's typography through the same composer on each run,
            // so the label follows the current theme.
            TextComponents.Text__4IGK_g("添加正则条件", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTheme.INSTANCE.getTypography(composer, 0).labelStyle, composer, 6, 0, 65534);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }

        }
    }
}
