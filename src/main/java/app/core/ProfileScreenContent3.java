package app.core;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.core.y80;

/**
 * Destination content that builds five view-model callbacks and passes them to ProfileScreen.
 */
public final class ProfileScreenContent3 implements FourArgFunction {
    public final ContextView $viewModel;

    public ProfileScreenContent3(ContextView contextView) {
        this.$viewModel = contextView;
    }

    @Override
    public final Object invoke(Object $this$composable, Object it, Object composer, Object p3) {
        // Adapter for the generic four-argument call; p3 must be a Number carrying the change
        // flags.
        invoke((ComposeScopeReceiver) $this$composable, (ComposeItemParam) it, (Composer) composer, ((Number) p3).intValue());
        return y80.INSTANCE;
    }

    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    @Composable
    public final void invoke(ComposeScopeReceiver $this$composable, ComposeItemParam it, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$composable, "$this$composable");
        Intrinsics.checkNotNullParameter(it, "it");
        // Trace start and end are emitted only while tracing is active and must stay paired.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1949186717, $changed, -1, "com.example.pingtext.ui.PingTextApp.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (PingTextApp.kt:137)");
        }
        // Each group remembers one NavigationAction and rebuilds it only when the view model
        // instance changes or nothing is stored yet. This keeps each callback's identity across
        // recompositions. Group keys must stay distinct and in this order, or remembered values
        // get matched to the wrong slot.
        $composer.startReplaceGroup(-1406840165);
        ContextView $this$null = this.$viewModel;
        boolean invalid$iv = (boolean) $composer.changedInstance($this$null);
        Object value$iv = $composer.rememberedValue();
        if (invalid$iv || value$iv == Composer.Companion_2.getEmpty()) {
            // Variants 3 to 7 are bound, in order, to the five callbacks passed to ProfileScreen.
            value$iv = new NavigationAction($this$null, 3);
            $composer.updateRememberedValue(value$iv);
        }
        final Action onAvatarClick = (Action) value$iv;
        $composer.endReplaceGroup();
        $composer.startReplaceGroup(-1406837098);
        ContextView $this$null2 = this.$viewModel;
        boolean invalid$iv2 = (boolean) $composer.changedInstance($this$null2);
        Object value$iv2 = $composer.rememberedValue();
        if (invalid$iv2 || value$iv2 == Composer.Companion_2.getEmpty()) {
            value$iv2 = new NavigationAction($this$null2, 4);
            $composer.updateRememberedValue(value$iv2);
        }
        final Action onEditName = (Action) value$iv2;
        $composer.endReplaceGroup();
        $composer.startReplaceGroup(-1406834086);
        ContextView $this$null3 = this.$viewModel;
        boolean invalid$iv3 = (boolean) $composer.changedInstance($this$null3);
        Object value$iv3 = $composer.rememberedValue();
        if (invalid$iv3 || value$iv3 == Composer.Companion_2.getEmpty()) {
            value$iv3 = new NavigationAction($this$null3, 5);
            $composer.updateRememberedValue(value$iv3);
        }
        final Action onEditPhone = (Action) value$iv3;
        $composer.endReplaceGroup();
        $composer.startReplaceGroup(-1406831017);
        ContextView $this$null4 = this.$viewModel;
        boolean invalid$iv4 = (boolean) $composer.changedInstance($this$null4);
        Object value$iv4 = $composer.rememberedValue();
        if (invalid$iv4 || value$iv4 == Composer.Companion_2.getEmpty()) {
            value$iv4 = new NavigationAction($this$null4, 6);
            $composer.updateRememberedValue(value$iv4);
        }
        final Action onEditHeight = (Action) value$iv4;
        $composer.endReplaceGroup();
        $composer.startReplaceGroup(-1406827875);
        ContextView $this$null5 = this.$viewModel;
        boolean invalid$iv5 = (boolean) $composer.changedInstance($this$null5);
        Object value$iv5 = $composer.rememberedValue();
        if (invalid$iv5 || value$iv5 == Composer.Companion_2.getEmpty()) {
            value$iv5 = new NavigationAction($this$null5, 7);
            $composer.updateRememberedValue(value$iv5);
        }
        final Action onEditYear = (Action) value$iv5;
        $composer.endReplaceGroup();
        ProfileScreenHost.ProfileScreen(onAvatarClick, onEditName, onEditPhone, onEditHeight, onEditYear, (Composer) $composer, 0, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
