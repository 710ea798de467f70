/*
 * Supplies the content of a text button through one shared instance. It draws a single fixed text
 * string in the theme's bodyLarge typography and a fixed palette color. The untyped three-argument
 * invoke casts its arguments to the button scope, the composer and the change flags, then calls
 * the typed overload and returns Unit, so the object fits wherever a generic three-argument
 * function is expected.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class AddRegexButtonLabel implements TernaryFunction {
    public static final AddRegexButtonLabel INSTANCE = new AddRegexButtonLabel();

    @Override // app.core.TernaryFunction
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        invoke((TextButtonScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(TextButtonScope TextButton, Composer composer, int i) {
        // Fails at once if the button scope receiver is null; the receiver is otherwise unused.
        Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
        // When the change flags match the tested pattern and the composer allows skipping, nothing
        // is emitted and the earlier output is kept.
        if ((i & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // Trace start and end sit behind the same check, so the events stay paired.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(656688715, i, -1, "com.example.pingtext.ui.screens.ComposableSingletons$RulesScreenKt.lambda-9.<anonymous> (RulesScreen.kt:593)");
        }
        TextStyle textStyle = AppTheme.INSTANCE.getTypography(composer, 0).bodyLarge;
        TextComponents.Text__4IGK_g("\u52a0\u6b63\u5219", null, ColorPalette2.ColorSwatch02, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 390, 0, 65530);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
