/*
 * Composable change-email screen: fills in either callback with a remembered default when its
 * defaultFlags bit is set, builds a ChangeEmailViewModel from AppDependencies, and collects its
 * uiState into a State. That State drives two LaunchedEffects and a PageScaffold whose content is
 * ChangeEmailContent with the state, view model and ro2, while ro reaches only the completion
 * effect. After composing, a ScreenRouterLambda is registered so the runtime can rerun the
 * function with the same arguments.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public abstract class ChangeEmailScreenKt {
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void ChangeEmailScreen(Function0 ro, Function0 ro2, Composer composer, int changed, int defaultFlags) {
        int i;
        Composer startRestartGroup = composer.startRestartGroup(-75466444);
        // After the low force bit, bits 1-3 describe ro. An omitted ro is marked 6 and never
        // compared. An undetermined one is checked by instance, giving 4 if it differs from the
        // last call and 2 if not.
        if ((defaultFlags & 1) != 0) {
            i = changed | 6;
        } else if ((changed & 6) == 0) {
            i = changed | (startRestartGroup.changedInstance(ro) ? 4 : 2);
        } else {
            i = changed;
        }
        // Same scheme for ro2, three bits higher: 48 when omitted, 32 for a new instance, 16 when
        // unchanged.
        if ((defaultFlags & 2) != 0) {
            i |= 48;
        } else if ((changed & 48) == 0) {
            i |= startRestartGroup.changedInstance(ro2) ? 32 : 16;
        }
        // Mask 19 keeps the force bit and both 'unchanged' bits. A result of 18 means both
        // callbacks are unchanged or omitted and nothing forces a rerun. Example: changed 0 with
        // the same two callbacks gives i = 2 | 16 = 18, so the body is skipped.
        if ((i & 19) == 18 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            // Remembering the defaults gives an omitted callback the same object on every
            // recomposition instead of a new one each time.
            if ((defaultFlags & 1) != 0) {
                startRestartGroup.startReplaceGroup(1371869480);
                Object rememberedValue = startRestartGroup.rememberedValue();
                if (rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = new DeviceInfoSupplier(2);
                    startRestartGroup.updateRememberedValue(rememberedValue);
                }
                ro = (Function0) rememberedValue;
                startRestartGroup.endReplaceGroup();
            }
            if ((defaultFlags & 2) != 0) {
                startRestartGroup.startReplaceGroup(1371870408);
                Object rememberedValue2 = startRestartGroup.rememberedValue();
                if (rememberedValue2 == Composer.Companion.getEmpty()) {
                    rememberedValue2 = new DeviceInfoSupplier(3);
                    startRestartGroup.updateRememberedValue(rememberedValue2);
                }
                ro2 = (Function0) rememberedValue2;
                startRestartGroup.endReplaceGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-75466444, i, -1, "com.example.pingtext.ui.screens.ChangeEmailScreen (ChangeEmailScreen.kt:35)");
            }
            Context context = (Context) startRestartGroup.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            startRestartGroup.startReplaceGroup(1371872513);
            // The view model is rebuilt only when the Context changes. initialize must run first
            // because emailLoginController is read right after it.
            boolean changed2 = startRestartGroup.changed(context);
            Object rememberedValue3 = startRestartGroup.rememberedValue();
            if (changed2 || rememberedValue3 == Composer.Companion.getEmpty()) {
                AppDependencies appDependencies = AppDependencies.INSTANCE;
                appDependencies.initialize(context);
                AuthSessionManager authSessionManager = AppDependencies.emailLoginController;
                // If emailLoginController is still unset, this throws instead of building a view model
                // around null.
                if (authSessionManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("emailLoginController");
                    throw null;
                }
                kotlinx.coroutines.CoroutineScope coroutineScopeHolder = AppDependencies.applicationScope;
                rememberedValue3 = new ChangeEmailViewModel(authSessionManager, coroutineScopeHolder);
                startRestartGroup.updateRememberedValue(rememberedValue3);
            }
            ChangeEmailViewModel changeEmailViewModel = (ChangeEmailViewModel) rememberedValue3;
            startRestartGroup.endReplaceGroup();
            State<ChangeEmailUiState> collectAsState = SnapshotStateKt.collectAsState(changeEmailViewModel.uiState, null, startRestartGroup, 0, 1);
            // CountdownTicker is rebuilt only for a new view model instance. Its LaunchedEffect is
            // keyed on Unit, so it starts once when the screen enters composition and
            // recompositions do not restart it.
            startRestartGroup.startReplaceGroup(1371881073);
            boolean changedInstance = startRestartGroup.changedInstance(changeEmailViewModel);
            Object rememberedValue4 = startRestartGroup.rememberedValue();
            if (changedInstance || rememberedValue4 == Composer.Companion.getEmpty()) {
                rememberedValue4 = new CountdownTicker(changeEmailViewModel, null);
                startRestartGroup.updateRememberedValue(rememberedValue4);
            }
            startRestartGroup.endReplaceGroup();
            EffectsKt.LaunchedEffect(kotlin.Unit.INSTANCE, (Function2) rememberedValue4, startRestartGroup, 6);
            // The completion effect is keyed on the completed value, so it is cancelled and
            // relaunched whenever that value changes.
            Boolean bool = ((ChangeEmailUiState) collectAsState.getValue()).getCompleted();
            startRestartGroup.startReplaceGroup(1371885454);
            // (i & 14) == 4 holds only when ro was reported as a new instance. That case, or a
            // changed State object, rebuilds CompletionEffect, while an omitted ro (marked 6)
            // never triggers it.
            boolean changed3 = (i & 14) == 4 | startRestartGroup.changed(collectAsState);
            Object rememberedValue5 = startRestartGroup.rememberedValue();
            if (changed3 || rememberedValue5 == Composer.Companion.getEmpty()) {
                rememberedValue5 = new CompletionEffect(ro, collectAsState, null);
                startRestartGroup.updateRememberedValue(rememberedValue5);
            }
            startRestartGroup.endReplaceGroup();
            EffectsKt.LaunchedEffect(bool, (Function2) rememberedValue5, startRestartGroup, 0);
            // The two fixed strings are PageScaffold's first two arguments; the body is a
            // remembered composable lambda wrapping ChangeEmailContent with the state, view model
            // and ro2.
            PageScaffoldKt.PageScaffold("\u4fee\u6539\u7ed1\u5b9a\u90ae\u7bb1", "\u6362\u7ed1\u9700\u8981\u9a8c\u8bc1\u65b0\u90ae\u7bb1\uff1b\u9a8c\u8bc1\u7801 5 \u5206\u949f\u5185\u6709\u6548\u3002", ComposableLambdaKt.rememberComposableLambda(-1708065024, true, new ChangeEmailContent(collectAsState, changeEmailViewModel, ro2), startRestartGroup, 54), startRestartGroup, 438, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // A non-null scope means this call can be recomposed on its own, so it receives a lambda
        // that calls it again with the original changed and defaultFlags.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ScreenRouterLambda(ro, ro2, changed, defaultFlags, 0));
        }
    }
}
