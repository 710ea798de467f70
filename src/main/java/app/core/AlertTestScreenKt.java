/*
 * Composable screen for trying alert effects without waiting for a real message. It remembers one
 * AlertTestViewModel per Context and collects that model's uiState as Compose State. It starts a
 * LaunchReminderTask through LaunchedEffect, then hands the State and the model to
 * AlertTestScreenContent inside a PageScaffold. The content receives the State object itself, so
 * it reads current values each time it recomposes. The model and its player and controllers
 * survive recomposition until the Context changes.
 */
package app.core;

import android.content.Context;

import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public abstract class AlertTestScreenKt {
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void AlertTestScreen(Composer composer, int i) {
        Composer composerStartRestartGroup = composer.startRestartGroup(1048144956);
        // The body runs when the parent passed nonzero change flags or the composer will not skip;
        // otherwise the previous output is reused as is.
        if (i != 0 || !composerStartRestartGroup.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1048144956, i, -1, "com.examplecorp.pingtext.ui.screens.AlertTestScreen (AlertTestScreen.kt:32)");
            }
            Context context = (Context) composerStartRestartGroup.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            composerStartRestartGroup.startReplaceGroup(754812969);
            // Keyed on the Context. A different Context, or the empty marker on first composition,
            // builds a fresh model; otherwise the remembered instance is returned, so the objects
            // below are created once per Context.
            boolean zChanged = composerStartRestartGroup.changed(context);
            Object objRememberedValue = composerStartRestartGroup.rememberedValue();
            if (zChanged || objRememberedValue == Composer.Companion.getEmpty()) {
                // Dependencies are initialized before AppDependencies.applicationScope is read a
                // few lines below. The model's coroutine scope is that application-wide scope, not
                // one tied to this screen.
                AppDependencies.INSTANCE.initialize(context);
                Context applicationContext = context.getApplicationContext();
                RingtonePlayer ringtonePlayer = new RingtonePlayer(applicationContext);
                OverlayController overlayController = new OverlayController(3);
                DeviceInfoSupplier deviceInfoSupplier = new DeviceInfoSupplier(0);
                DeviceInfoSupplier deviceInfoSupplier2 = new DeviceInfoSupplier(1);
                ConfigLoadContinuation configLoadContinuation = new ConfigLoadContinuation();
                ConfigFetchContinuation configFetchContinuation = new ConfigFetchContinuation();
                CoroutineScope providerHandle = AppDependencies.applicationScope;
                objRememberedValue = new AlertTestViewModel(ringtonePlayer, overlayController, deviceInfoSupplier, deviceInfoSupplier2, configLoadContinuation, configFetchContinuation, providerHandle);
                composerStartRestartGroup.updateRememberedValue(objRememberedValue);
            }
            composerStartRestartGroup.endReplaceGroup();
            // Subscribes to uiState; each new AlertTestUiState value invalidates the composables
            // that read this State.
            State stateCollectAsState = SnapshotStateKt.collectAsState(((AlertTestViewModel) objRememberedValue).uiState, null, composerStartRestartGroup, 0, 1);
            Unit unit = Unit.INSTANCE;
            composerStartRestartGroup.startReplaceGroup(754832097);
            // The task object is rebuilt only when the remembered model instance changes.
            boolean zChangedInstance = composerStartRestartGroup.changedInstance(objRememberedValue);
            Object objRememberedValue2 = composerStartRestartGroup.rememberedValue();
            if (zChangedInstance || objRememberedValue2 == Composer.Companion.getEmpty()) {
                objRememberedValue2 = new LaunchReminderTask((AlertTestViewModel) objRememberedValue, null);
                composerStartRestartGroup.updateRememberedValue(objRememberedValue2);
            }
            composerStartRestartGroup.endReplaceGroup();
            // With Unit as key, the effect launches when this screen enters composition and is
            // cancelled when it leaves. A newly remembered task does not restart it.
            EffectsKt.LaunchedEffect(unit, (Function2) objRememberedValue2, composerStartRestartGroup, 6);
            PageScaffoldKt.PageScaffold("提醒测试", "不用等真短信也能试一下提醒效果。", ComposableLambdaKt.rememberComposableLambda(878738416, true, new AlertTestScreenContent(stateCollectAsState, (AlertTestViewModel) objRememberedValue), composerStartRestartGroup, 54), composerStartRestartGroup, 438, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composerStartRestartGroup.skipToGroupEnd();
        }
        // Returns null when nothing read here can invalidate this call; otherwise the scope gets a
        // ScreenWrapper carrying the same flags i, used to run the screen again.
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.updateScope(new ScreenWrapper(i, 0));
        }
    }
}
