/*
 * Singleton composable content for a TextButton that shows a fixed Chinese label in the theme's
 * label typography. It reaches the composer through the generic three-argument invoke.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class ReplaceButtonText implements TernaryFunction {
    public static final ReplaceButtonText INSTANCE = new ReplaceButtonText();

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(TextButtonScope textButtonScope, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(textButtonScope, "$this$TextButton");
        // (i & 17) == 16 marks unchanged inputs; only then, and only if the composer is skipping,
        // is the body skipped.
        if ((i & 17) != 16 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1010266843, i, -1, "com.telritec.pingtext.ui.screens.ComposableSingletons$RulesScreenKt.lambda-1.<anonymous> (RulesScreen.kt:236)");
            }
            // Only the label text, the typography style and the composer are passed with
            // meaningful values; the other positions carry placeholder arguments.
            TextComponents.Text__4IGK_g("更换", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTheme.INSTANCE.getTypography(composer, 0).labelStyle, composer, 6, 0, 65534);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Generic entry point: the arguments are cast, the flags unboxed, the typed invoke called,
        // and Unit returned.
        invoke((TextButtonScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }
}
