/*
 * Composable content lambda that draws a Surface around another composable lambda. It keeps four
 * captured values and, on each composition, passes them to a remembered AppSurfaceContent that
 * becomes the Surface content. The boxed two-argument invoke only unpacks the Composer and change
 * flags and forwards them to the typed invoke.
 */
package app.core;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class AppContentScreen implements Function2 {
    public final KeyBase $viewModel;
    public final ContextView $navigator;
    public final Function1 $onEvent;
    public final AlertRequest $settings;

    /**
     * The constructor takes settings before onEvent, so callers pass arguments in this order even
     * though the fields are declared differently.
     */
    public AppContentScreen(KeyBase keyBase, ContextView contextView, AlertRequest alertRequest, Function1 function1) {
        KeyBase keyBase2 = keyBase;
        this.$viewModel = keyBase2;
        ContextView contextView2 = contextView;
        this.$navigator = contextView2;
        AlertRequest alertRequest2 = alertRequest;
        this.$settings = alertRequest2;
        Function1 function12 = function1;
        this.$onEvent = function12;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A first argument that is not a Composer, or a second that is not a Number, throws
        // ClassCastException here.
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // The low two bits of i report whether inputs changed; 2 there means unchanged, so the
        // group is skipped if the composer allows it. For example i = 6 gives 6 & 3 = 2 and may
        // skip, while i = 1 always draws.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1823601189, i, -1, "com.example.pingtext.ui.PingTextApp.<anonymous>.<anonymous> (PingTextApp.kt:75)");
            }
            // rememberComposableLambda keeps one lambda instance for this key and updates its body
            // with the new AppSurfaceContent, so the captured values reach the Surface content.
            SurfaceKt.Surface_T9BRK9s(androidx.compose.foundation.layout.II.II, null, Color.lI, 0L, 0.0f, 0.0f, null, ComposableLambdaKt.rememberComposableLambda(-265821088, true, new AppSurfaceContent(this.$viewModel, this.$navigator, this.$settings, this.$onEvent), composer, 54), composer, 12583302, 122);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
