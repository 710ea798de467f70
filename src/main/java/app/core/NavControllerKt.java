/*
 * Creates and remembers navigation controllers of type ContextView and exposes the current back
 * stack entry as Compose state. createNavController registers a GraphNavigator, a ScreenNavigator
 * and a DialogScreenNavigator on a new controller's registry. rememberNavController restores or
 * builds a controller through rememberSaveable, then adds the caller's navigators to it.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.Arrays;

public abstract class NavControllerKt {
    public static final ContextView createNavController(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        ContextView navHostController = new ContextView(context);
        NavigatorRegistry navigatorRegistry = navHostController.navigatorRegistry;
        // GraphNavigator receives the very registry it is being added to.
        navigatorRegistry.add(new GraphNavigator(navigatorRegistry));
        navHostController.navigatorRegistry.add(new ScreenNavigator());
        navHostController.navigatorRegistry.add(new DialogScreenNavigator());
        return navHostController;
    }

    @Composable
    public static final State<ComposeItemParam> currentBackStackEntryAsState(BackStackController controller, Composer composer, int changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-120375203, changed, -1, "androidx.navigation.compose.currentBackStackEntryAsState (NavHostController.kt:41)");
        }
        // Each emission of currentEntryFlow recomposes readers of the returned State; the initial
        // value given is null, so the State holds null until the flow first emits.
        State<ComposeItemParam> collectAsState = SnapshotStateKt.collectAsState(controller.currentEntryFlow, null, null, composer, 48, 2);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return collectAsState;
    }

    @Composable
    public static final ContextView rememberNavController(KeyParams[] navigators, Composer composer, int changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-312215566, changed, -1, "androidx.navigation.compose.rememberNavController (NavHostController.kt:57)");
        }
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
        // The copied navigator array serves as the rememberSaveable inputs, so a different set of
        // navigators produces a new controller instead of the remembered one.
        Object[] copyOf = Arrays.copyOf(navigators, navigators.length);
        // ControllerStateSaver handles saving, and a ContextBoundLambda bound to the current
        // Context handles restoring a saved controller.
        Saver Saver = SaverKt.Saver(ControllerStateSaver.INSTANCE, new ContextBoundLambda(context, 26));
        // The init lambda, used when nothing was saved, is remembered per Context instance.
        boolean changedInstance = composer.changedInstance(context);
        Object rememberedValue = composer.rememberedValue();
        if (changedInstance || rememberedValue == Composer.Companion_2.getEmpty()) {
            rememberedValue = new DispatchLambda2(context, 27);
            composer.updateRememberedValue(rememberedValue);
        }
        ContextView navHostController = (ContextView) RememberSaveableKt.rememberSaveable(copyOf, Saver, null, (Action) rememberedValue, composer, 0, 4);
        // The caller's navigators are added on every composition of this function, after the
        // controller has been obtained.
        for (KeyParams keyParams : navigators) {
            navHostController.navigatorRegistry.add(keyParams);
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return navHostController;
    }
}
