/*
 * Composable navigation destination body. It builds two NavigationAction callbacks from the held
 * NavHostController and passes them to SetPasswordScreen. Each callback is remembered and rebuilt
 * only when the controller instance changes, so recompositions hand the screen the same instances.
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

/** Navigation destination content that shows the set-password screen. */
public final class SetPasswordRouteContent implements Function4 {
    /**
     * Controller that both NavigationAction callbacks are built from.
     */
    public final NavHostController viewModel;

    public SetPasswordRouteContent(NavHostController contextView) {
        this.viewModel = contextView;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(AnimatedContentScope composeScopeReceiver, NavBackStackEntry composeItemParam, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(composeScopeReceiver, "$this$composable");
        Intrinsics.checkNotNullParameter(composeItemParam, "it");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1823834104, i, -1, "com.telritec.pingtext.ui.PingTextApp.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (PingTextApp.kt:164)");
        }
        composer.startReplaceGroup(-1406786417);
        boolean changed = composer.changedInstance(this.viewModel);
        Object rememberedValue = composer.rememberedValue();
        if (changed || rememberedValue == Composer.Companion.getEmpty()) {
            // NavigationAction is built with 14 here and 15 below; they become the screen's first
            // and second actions respectively.
            rememberedValue = new NavigationAction(this.viewModel, 14);
            composer.updateRememberedValue(rememberedValue);
        }
        Function0 action = (Function0) rememberedValue;
        composer.endReplaceGroup();
        composer.startReplaceGroup(-1406783357);
        boolean changed2 = composer.changedInstance(this.viewModel);
        Object rememberedValue2 = composer.rememberedValue();
        if (changed2 || rememberedValue2 == Composer.Companion.getEmpty()) {
            rememberedValue2 = new NavigationAction(this.viewModel, 15);
            composer.updateRememberedValue(rememberedValue2);
        }
        composer.endReplaceGroup();
        // Flags 0 and default mask 0 mean both actions are supplied and the screen decides their
        // change state with its own changedInstance checks.
        PasswordScreenKt.SetPasswordScreen(action, (Function0) rememberedValue2, composer, 0, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Generic entry point: the four arguments are cast, the flags unboxed, the typed invoke
        // called, and Unit returned.
        invoke((AnimatedContentScope) obj, (NavBackStackEntry) obj2, (Composer) obj3, ((Number) obj4).intValue());
        return Unit.INSTANCE;
    }
}
