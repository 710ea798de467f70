/*
 * Provides the content of the navigation destination for the VIP plans screen. It remembers two
 * NavigationAction instances built on the same NavHostController, tagged 11 and 12, and passes
 * them to VipPlansScreen. Each action is rebuilt only when the controller instance changes. The
 * four-argument Object overload unboxes the scope, back-stack entry, composer and flags, then
 * returns Unit.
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

/**
 * Zawartość trasy ekranu planów VIP.
 *
 */
public final class VipPlansRoute implements Function4 {
    public final NavHostController navController;

    /**
     * Konstruktor.
     *
     * @param navController kontroler nawigacji
     */
    public VipPlansRoute(NavHostController navController) {
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        invoke((AnimatedContentScope) obj, (NavBackStackEntry) obj2, (Composer) obj3, ((Number) obj4).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(AnimatedContentScope $this$composable, NavBackStackEntry it, Composer $composer, int $changed) {
        // A null scope or back-stack entry makes these checks throw NullPointerException before
        // anything is composed.
        Intrinsics.checkNotNullParameter($this$composable, "$this$composable");
        Intrinsics.checkNotNullParameter(it, "it");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1014981690, $changed, -1, "com.example.pingtext.ui.PingTextApp.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (PingTextApp.kt:155)");
        }
        // Each action gets its own replace group with a distinct key, so the two remembered values
        // sit in separate slots and can't be swapped.
        $composer.startReplaceGroup(-1406802889);
        NavHostController contextView = this.navController;
        boolean z = $composer.changedInstance(contextView);
        Object action = $composer.rememberedValue();
        // On first composition the slot holds the Empty marker, so the action is created even
        // though the controller hasn't changed.
        if (z || action == Composer.Companion.getEmpty()) {
            action = new NavigationAction(contextView, 11);
            $composer.updateRememberedValue(action);
        }
        Function0 action2 = (Function0) action;
        $composer.endReplaceGroup();
        // This group repeats the steps above for the second action, keyed on the same controller.
        $composer.startReplaceGroup(-1406800113);
        NavHostController contextView2 = this.navController;
        boolean z2 = $composer.changedInstance(contextView2);
        Object action3 = $composer.rememberedValue();
        if (z2 || action3 == Composer.Companion.getEmpty()) {
            action3 = new NavigationAction(contextView2, 12);
            $composer.updateRememberedValue(action3);
        }
        Function0 action4 = (Function0) action3;
        // VipPlansScreen is then called with zero flags, so it compares its two actions itself
        // rather than relying on this caller's $changed.
        $composer.endReplaceGroup();
        // VipPlansScreen(onBack, onUpgrade): the action tagged 12 goes back, the one tagged 11
        // opens redeem.
        VipPlansScreenKt.VipPlansScreen(action4, action2, $composer, 0, 0);
        // The trace is closed only if it was opened above, which keeps start and end paired.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
