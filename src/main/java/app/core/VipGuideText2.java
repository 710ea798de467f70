/*
 * Composable content for the VIP guide dialog that shows one fixed string in the theme's body text
 * style.
 */
package app.core;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class VipGuideText2 implements Function2 {
    /**
     * Fixed at construction. Each recomposition shows the same string.
     */
    public final String text;

    public VipGuideText2(String str) {
        this.text = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Unboxes the changed-flags int and returns Unit, as Function2 requires.
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // The low two bits equal to 2 mean no parameter changed. When the composer is also
        // skipping, the whole group is skipped.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-27404135, i, -1, "com.example.pingtext.ui.screens.VipGuideDialog.<anonymous> (RulesScreen.kt:783)");
            }
            // Apart from the text and the body style, the arguments are left at zero or null.
            MaterialText.Text__4IGK_g(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTheme.INSTANCE.getTypography(composer, 0).bodyStyle, composer, 0, 0, 65534);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
