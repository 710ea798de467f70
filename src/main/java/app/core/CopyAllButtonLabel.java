/*
 * Supplies the content of a text button through one shared instance that draws one fixed text
 * string. Color and style are left at their defaults, a zero color and a null style. The generic
 * invoke unpacks scope, composer and flags and delegates to the typed composable overload.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class CopyAllButtonLabel implements TernaryFunction {
    public static final CopyAllButtonLabel INSTANCE = new CopyAllButtonLabel();

    @Override // app.core.TernaryFunction
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        invoke((TextButtonScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(TextButtonScope TextButton, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
        // Skips re-emitting the label when the change flags match and the composer is skipping.
        if ((i & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1380175113, i, -1, "com.example.pingtext.ui.screens.ComposableSingletons$DiagnosticsScreenKt.lambda-1.<anonymous> (DiagnosticsScreen.kt:71)");
        }
        // Only the text and the composer are given real values here; every other Text option keeps
        // its default.
        TextComponents.Text__4IGK_g("\u590d\u5236\u5168\u90e8", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
