package app.core;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.core.FB;
import app.core.Ro;
import app.core.U0;
import app.core.Yo;
import app.core.nC;
import app.core.y80;

/**
 * Zawartość trasy ekranu planów VIP.
 *
 */
public final class VipPlansRoute implements Yo {
    public final nC navController;

    /**
     * Konstruktor.
     *
     * @param navController kontroler nawigacji
     */
    public VipPlansRoute(nC navController) {
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        invoke((U0) obj, (FB) obj2, (Composer) obj3, ((Number) obj4).intValue());
        return y80.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(U0 $this$composable, FB it, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$composable, "$this$composable");
        Intrinsics.checkNotNullParameter(it, "it");
        // Tracing runs only while a trace is active. traceEventStart and traceEventEnd have to
        // stay paired on the same path.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1014981690, $changed, -1, "com.example.pingtext.ui.PingTextApp.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (PingTextApp.kt:155)");
        }
        // Each cached action sits in its own replace group under a fixed key, so the two
        // remembered slots never swap.
        $composer.startReplaceGroup(-1406802889);
        nC contextView = this.navController;
        boolean z = $composer.changedInstance(contextView);
        Object action = $composer.rememberedValue();
        // An action is rebuilt only when navController is a different instance or no value is
        // stored yet. Otherwise the cached object is reused across recompositions.
        if (z || action == Composer.Companion_2.getEmpty()) {
            action = new NavigationAction(contextView, 11);
            $composer.updateRememberedValue(action);
        }
        Ro action2 = (Ro) action;
        $composer.endReplaceGroup();
        $composer.startReplaceGroup(-1406800113);
        nC contextView2 = this.navController;
        boolean z2 = $composer.changedInstance(contextView2);
        Object action3 = $composer.rememberedValue();
        if (z2 || action3 == Composer.Companion_2.getEmpty()) {
            action3 = new NavigationAction(contextView2, 12);
            $composer.updateRememberedValue(action3);
        }
        Ro action4 = (Ro) action3;
        $composer.endReplaceGroup();
        // The action tagged 11 is the first VipPlansScreen argument and the action tagged 12 the
        // second. Swapping them swaps the callbacks.
        VipPlansScreenKt.VipPlansScreen(action2, action4, $composer, 0, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
