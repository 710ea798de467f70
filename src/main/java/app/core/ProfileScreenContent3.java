/*
 * Composable body for a navigation destination that builds five click callbacks from the
 * NavHostController and hands them to ProfileScreen. Each callback is held by the composer across
 * recompositions, and each is recreated only when the controller instance changes.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.animation.AnimatedContentScope;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

public final class ProfileScreenContent3 implements Function4 {
    public final NavHostController $viewModel;

    public ProfileScreenContent3(NavHostController navController) {
        this.$viewModel = navController;
    }

    /**
     * Untyped Function4 bridge: it casts the four arguments, unboxes the changed flags from a
     * Number and returns Unit, so callers see no result.
     */
    @Override
    public final Object invoke(Object $this$composable, Object it, Object composer, Object p3) {
        invoke((AnimatedContentScope) $this$composable, (NavBackStackEntry) it, (Composer) composer, ((Number) p3).intValue());
        return Unit.INSTANCE;
    }

    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    @Composable
    public final void invoke(AnimatedContentScope $this$composable, NavBackStackEntry it, Composer $composer, int $changed) {
        // Fails fast if the navigation scope or the back-stack entry is null, before anything is
        // written to the composer.
        Intrinsics.checkNotNullParameter($this$composable, "$this$composable");
        Intrinsics.checkNotNullParameter(it, "it");
        // The trace start and end calls are paired, and both are skipped unless a composition
        // trace is running.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1949186717, $changed, -1, "com.example.pingtext.ui.PingTextApp.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (PingTextApp.kt:137)");
        }
        // Each replace group wraps one remembered callback. Keeping the five groups in this fixed
        // order lets the composer match the remembered slots on recomposition, and reordering or
        // removing one would shift which stored value each group reads.
        $composer.startReplaceGroup(-1406840165);
        NavHostController $this$null = this.$viewModel;
        boolean invalid$iv = (boolean) $composer.changedInstance($this$null);
        Object value$iv = $composer.rememberedValue();
        // A cached callback is rebuilt when changedInstance reports a different controller, or
        // when the slot is still empty on first composition. Otherwise the stored lambda is
        // reused.
        if (invalid$iv || value$iv == Composer.Companion.getEmpty()) {
            // The integer passed with the controller picks which navigation this action performs,
            // giving values 3 through 7 for the five callbacks in turn.
            value$iv = new NavigationAction($this$null, 3);
            $composer.updateRememberedValue(value$iv);
        }
        final Function0 onAvatarClick = (Function0) value$iv;
        $composer.endReplaceGroup();
        $composer.startReplaceGroup(-1406837098);
        NavHostController $this$null2 = this.$viewModel;
        boolean invalid$iv2 = (boolean) $composer.changedInstance($this$null2);
        Object value$iv2 = $composer.rememberedValue();
        if (invalid$iv2 || value$iv2 == Composer.Companion.getEmpty()) {
            value$iv2 = new NavigationAction($this$null2, 4);
            $composer.updateRememberedValue(value$iv2);
        }
        final Function0 onEditName = (Function0) value$iv2;
        $composer.endReplaceGroup();
        $composer.startReplaceGroup(-1406834086);
        NavHostController $this$null3 = this.$viewModel;
        boolean invalid$iv3 = (boolean) $composer.changedInstance($this$null3);
        Object value$iv3 = $composer.rememberedValue();
        if (invalid$iv3 || value$iv3 == Composer.Companion.getEmpty()) {
            value$iv3 = new NavigationAction($this$null3, 5);
            $composer.updateRememberedValue(value$iv3);
        }
        final Function0 onEditPhone = (Function0) value$iv3;
        $composer.endReplaceGroup();
        $composer.startReplaceGroup(-1406831017);
        NavHostController $this$null4 = this.$viewModel;
        boolean invalid$iv4 = (boolean) $composer.changedInstance($this$null4);
        Object value$iv4 = $composer.rememberedValue();
        if (invalid$iv4 || value$iv4 == Composer.Companion.getEmpty()) {
            value$iv4 = new NavigationAction($this$null4, 6);
            $composer.updateRememberedValue(value$iv4);
        }
        final Function0 onEditHeight = (Function0) value$iv4;
        $composer.endReplaceGroup();
        $composer.startReplaceGroup(-1406827875);
        NavHostController $this$null5 = this.$viewModel;
        boolean invalid$iv5 = (boolean) $composer.changedInstance($this$null5);
        Object value$iv5 = $composer.rememberedValue();
        if (invalid$iv5 || value$iv5 == Composer.Companion.getEmpty()) {
            value$iv5 = new NavigationAction($this$null5, 7);
            $composer.updateRememberedValue(value$iv5);
        }
        final Function0 onEditYear = (Function0) value$iv5;
        $composer.endReplaceGroup();
        // Both trailing arguments are 0, so no changed or default flags are forwarded to
        // ProfileScreen.
        ProfileScreenHost.ProfileScreen(onAvatarClick, onEditName, onEditPhone, onEditHeight, onEditYear, (Composer) $composer, 0, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
