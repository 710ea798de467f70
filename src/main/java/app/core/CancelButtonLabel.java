/*
 * Stateless singleton composable that draws the fixed label 取消 (Cancel) inside a text button,
 * styled with the theme's labelLarge typography.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class CancelButtonLabel implements TernaryFunction {
    public static final CancelButtonLabel INSTANCE = new CancelButtonLabel();

    @Override
    public final Object invoke(Object o1, Object o2, Object o3) {
        // Generic entry point: it casts the scope and composer, unboxes the change flags, and
        // returns Unit after drawing.
        invoke((TextButtonScope) o1, (Composer) o2, ((Number) o3).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(TextButtonScope textButtonScope, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(textButtonScope, "$this$TextButton");
        // The value 17 tests two bits. Only the higher bit set means no input changed, so a
        // skipping composer jumps over the whole group instead of drawing the label again.
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-725420950, changed, -1, "com.sampledev.pingtext.ui.screens.ComposableSingletons$ProfileScreenKt.lambda-3.<anonymous> (ProfileScreen.kt:274)");
        }
        // Only the text and the labelLarge style are supplied; every other Text parameter is left
        // at its default.
        TextComponents.Text__4IGK_g("取消", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTheme.INSTANCE.getTypography(composer, 0).labelLarge, composer, 6, 0, 65534);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
