/*
 * Navigation destination that composes the permission wizard screen and passes it a navigation
 * action built from the captured controller. The four-argument invoke casts its generic arguments
 * and delegates to the typed invoke, then returns Unit. The action is remembered across
 * recompositions and rebuilt only when the controller instance changes, so the screen gets a
 * stable lambda instead of a new one on every recomposition.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import androidx.compose.animation.AnimatedContentScope;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class PermissionWizardDestination implements Function4 {
    public final NavHostController controller;

    @Override
    public final Object invoke(Object scope, Object entry, Object composerArg, Object changedArg) {
        invoke((AnimatedContentScope) scope, (NavBackStackEntry) entry, (Composer) composerArg, ((Number) changedArg).intValue());
        return Unit.INSTANCE;
    }

    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(AnimatedContentScope $this$composable, NavBackStackEntry it, Composer composer, int i) {
        NavHostController contextView = this.controller;
        Intrinsics.checkNotNullParameter($this$composable, "$this$composable");
        Intrinsics.checkNotNullParameter(it, "it");
        // Trace calls are made only while a trace is running, so the start here and the end below
        // stay paired.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(206129276, i, -1, "com.example.pingtext.ui.PingTextApp.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (PingTextApp.kt:146)");
        }
        // The replace group scopes the remembered slot; it must be closed by endReplaceGroup
        // before the screen is composed.
        composer.startReplaceGroup(-1406820369);
        boolean changedInstance = composer.changedInstance(contextView);
        Object rememberedValue = composer.rememberedValue();
        // Empty means this is the first composition and nothing is remembered yet, so the action
        // is created either then or when the controller changes.
        if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = new NavigationAction(contextView, 8);
            composer.updateRememberedValue(rememberedValue);
        }
        Function0 action = (Function0) rememberedValue;
        composer.endReplaceGroup();
        PermissionScreens.PermissionWizardScreen(action, composer, 0, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    public PermissionWizardDestination(NavHostController contextView) {
        this.controller = contextView;
    }
}
