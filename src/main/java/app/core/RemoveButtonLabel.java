/*
 * Renders a text button's fixed label through one shared composable singleton. The generic invoke
 * unboxes its arguments and calls the typed invoke. The typed invoke rejects a null button scope
 * and skips when allowed. Otherwise it emits the text, styled with the theme's label typography,
 * between optional trace markers.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class RemoveButtonLabel implements TernaryFunction {

    public static final RemoveButtonLabel INSTANCE = new RemoveButtonLabel();

    @Override
    public final Object invoke(Object textButtonScope, Object composer, Object changed) {
        invoke((TextButtonScope) textButtonScope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(TextButtonScope textButtonScope, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(textButtonScope, "$this$TextButton");
        // Mask 17 tests two flag bits; only the value 16 together with a skipping composer reuses
        // the previous output.
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1071990589, changed, -1, "com.example.pingtext.ui.screens.ComposableSingletons$RulesScreenKt.lambda-7.<anonymous> (RulesScreen.kt:585)");
        }
        // The label string is fixed; only its style is looked up from the current theme through
        // the same composer.
        TextComponents.Text__4IGK_g("移除", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTheme.INSTANCE.getTypography(composer, 0).labelStyle, composer, 6, 0, 65534);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
