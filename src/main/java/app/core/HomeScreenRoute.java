package app.core;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class HomeScreenRoute implements FourArgFunction
{
    public final ContextView contextView;
    
    public HomeScreenRoute(final ContextView contextView) {
        this.contextView = contextView;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3, final Object o4) {
        this.invoke((ComposeScopeReceiver)o, (ComposeItemParam)o2, (Composer)o3, ((Number)o4).intValue());
        return Unit.INSTANCE;
    }
    
    /**
     * Route body. The two navigation callbacks are remembered and rebuilt only when the
     * contextView instance changes or the slot is still empty.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(final ComposeScopeReceiver composeScopeReceiver, final ComposeItemParam composeItemParam, final Composer composer, final int n) {
        Intrinsics.checkNotNullParameter((Object)composeScopeReceiver, "$this$composable");
        Intrinsics.checkNotNullParameter((Object)composeItemParam, "it");
        // Trace calls run only while tracing is active; start and end must stay paired.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-610972362, n, -1, "com.example.pingtext.ui.PingTextApp.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (PingTextApp.kt:125)");
        }
        // Each remembered value sits in its own replace group with a fixed key. The keys must stay
        // distinct and stable, or remembered slots get mixed up across recompositions.
        composer.startReplaceGroup(-1406864517);
        final boolean changed = composer.changedInstance(this.contextView);
        final ContextView param = this.contextView;
        Object rememberedValue = composer.rememberedValue();
        if (changed || rememberedValue == Composer.Companion.getEmpty()) {
            // Index 0 and index 1 select different NavigationAction behaviors on the same
            // contextView; they are passed in that order to HomeScreen.
            rememberedValue = new NavigationAction(param, 0);
            composer.updateRememberedValue(rememberedValue);
        }
        final Action action = (Action)rememberedValue;
        composer.endReplaceGroup();
        composer.startReplaceGroup(-1406861467);
        final boolean changed2 = composer.changedInstance(this.contextView);
        final ContextView contextView = this.contextView;
        Object rememberedValue2 = composer.rememberedValue();
        if (changed2 || rememberedValue2 == Composer.Companion.getEmpty()) {
            rememberedValue2 = new NavigationAction(contextView, 1);
            composer.updateRememberedValue(rememberedValue2);
        }
        final Action action2 = (Action)rememberedValue2;
        composer.endReplaceGroup();
        HomeScreenComposables.HomeScreen(action, action2, composer, 0, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
