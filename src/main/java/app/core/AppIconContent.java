/*
 * Composable content lambda that draws the icon of the held screen entry with no content
 * description, and emits trace events only while tracing runs. The untyped invoke unboxes its
 * arguments and forwards them to the typed one.
 */
package app.core;

import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AppIconContent implements Function2 {
    public final Screens imageVector;

    public AppIconContent(Screens imageVector) {
        this.imageVector = imageVector;
    }

    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer $composer, int $changed) {
        // Low two bits equal to 2 mean the arguments are unchanged, so when the composer allows
        // skipping, the whole group is reused and nothing is drawn again.
        if (($changed & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2100150890, $changed, -1, "com.example.pingtext.ui.PingTextApp.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (PingTextApp.kt:98)");
        }
        IconComponents.Icon_ww6aTOc(this.imageVector.icon, null, null, 0L, $composer, 48, 12);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        this.invoke((Composer) $composer, ((Number) $changed).intValue());
        return Unit.INSTANCE;
    }
}
