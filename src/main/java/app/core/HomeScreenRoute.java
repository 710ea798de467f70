/*
 * Navigation destination content that renders the home screen. Each composition builds two
 * callbacks bound to the NavHostController, NavigationAction mode 0 and mode 1, caches each in its
 * own replace group, and passes them as the first two arguments of HomeScreen. A callback is
 * rebuilt only when the controller instance changes or its slot is still empty, so recompositions
 * with the same controller reuse the same objects.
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

public final class HomeScreenRoute implements Function4
{
    public final NavHostController contextView;
    
    public HomeScreenRoute(final NavHostController contextView) {
        this.contextView = contextView;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3, final Object o4) {
        // Generic entry point: casts the four arguments and unboxes the changed-flags number
        // before calling the typed overload.
        this.invoke((AnimatedContentScope)o, (NavBackStackEntry)o2, (Composer)o3, ((Number)o4).intValue());
        return Unit.INSTANCE;
    }
    
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(final AnimatedContentScope composeScopeReceiver, final NavBackStackEntry composeItemParam, final Composer composer, final int n) {
        // A null scope or back-stack entry fails here, before any composer group is opened.
        Intrinsics.checkNotNullParameter((Object)composeScopeReceiver, "$this$composable");
        Intrinsics.checkNotNullParameter((Object)composeItemParam, "it");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-610972362, n, -1, "com.example.pingtext.ui.PingTextApp.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (PingTextApp.kt:125)");
        }
        // The group keys and the order of the two groups must stay fixed, since remembered slots
        // are matched by position inside them.
        composer.startReplaceGroup(-1406864517);
        final boolean changed = composer.changedInstance(this.contextView);
        final NavHostController param = this.contextView;
        Object rememberedValue = composer.rememberedValue();
        if (changed || rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = new NavigationAction(param, 0);
            composer.updateRememberedValue(rememberedValue);
        }
        final Function0 action = (Function0)rememberedValue;
        composer.endReplaceGroup();
        composer.startReplaceGroup(-1406861467);
        final boolean changed2 = composer.changedInstance(this.contextView);
        final NavHostController contextView = this.contextView;
        Object rememberedValue2 = composer.rememberedValue();
        if (changed2 || rememberedValue2 == Composer.Companion.getEmpty()) {
            rememberedValue2 = new NavigationAction(contextView, 1);
            composer.updateRememberedValue(rememberedValue2);
        }
        final Function0 action2 = (Function0)rememberedValue2;
        composer.endReplaceGroup();
        HomeScreenKt.HomeScreen(action, action2, composer, 0, 0);
        // Closes the trace section opened above, again only while tracing is running, so start and
        // end stay paired.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
