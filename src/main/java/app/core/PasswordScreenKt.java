/*
 * Composable set-password screen. It takes two optional actions, substitutes remembered defaults
 * for any that are omitted, and builds a remembered PasswordChangeState from the app dependencies
 * and the current Context. Its uiState is collected into State. A LaunchedEffect keyed on the
 * relogin flag hands the second action and that State to an effect object. The content is drawn
 * inside a PageScaffold with a fixed title and description, and the restart scope re-runs the
 * function with the same arguments.
 */
package app.core;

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

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public abstract class PasswordScreenKt {
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void SetPasswordScreen(Function0 action, Function0 action2, Composer composer, int i, int i2) {
        Function0 obj;
        int i3;
        Function0 action3 = action;
        Function0 action4 = action2;
        Composer startRestartGroup = composer.startRestartGroup(698717138);
        // A defaulted first action gets slot value 6; otherwise, unless the caller already set
        // bits there, changedInstance records 4 for changed or 2 for unchanged.
        if ((i2 & 1) != 0) {
            i3 = i | 6;
            obj = action3;
        } else {
            obj = action3;
            if ((i & 6) == 0) {
                i3 = i | (startRestartGroup.changedInstance(obj) ? 4 : 2);
            } else {
                i3 = i;
            }
        }
        // The second action uses the next two-bit slot: 48 when defaulted, 32 when changed, 16
        // when unchanged.
        if ((i2 & 2) != 0) {
            i3 |= 48;
        } else if ((i & 48) == 0) {
            i3 |= startRestartGroup.changedInstance(action4) ? 32 : 16;
        }
        int i4 = i3;
        // The body is skipped only when (i4 & 19) == 18 and the composer is skipping. For i = 0
        // with both actions given and unchanged, i4 = 2 | 16 = 18, so it can skip; a changed first
        // action gives 4 | 16 = 20, masked to 16, so the body runs.
        if ((i4 & 19) != 18 || !startRestartGroup.getSkipping()) {
            // Defaults are remembered once, so the same fallback instance survives recompositions.
            if ((i2 & 1) != 0) {
                startRestartGroup.startReplaceGroup(-324766983);
                Object rememberedValue = startRestartGroup.rememberedValue();
                if (rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = new DeviceInfoSupplier(27);
                    startRestartGroup.updateRememberedValue(rememberedValue);
                }
                obj = (Function0) rememberedValue;
                startRestartGroup.endReplaceGroup();
            }
            if ((i2 & 2) != 0) {
                startRestartGroup.startReplaceGroup(-324765831);
                Object rememberedValue2 = startRestartGroup.rememberedValue();
                if (rememberedValue2 == Composer.Companion.getEmpty()) {
                    rememberedValue2 = new DeviceInfoSupplier(28);
                    startRestartGroup.updateRememberedValue(rememberedValue2);
                }
                action4 = (Function0) rememberedValue2;
                startRestartGroup.endReplaceGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(698717138, i4, -1, "com.telritec.pingtext.ui.screens.SetPasswordScreen (SetPasswordScreen.kt:34)");
            }
            Context context = (Context) startRestartGroup.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            startRestartGroup.startReplaceGroup(-324763481);
            // The state holder is rebuilt only when the Context changes or nothing is remembered
            // yet. AppDependencies is initialized first, because its tokenStore is read right
            // after.
            boolean changed = startRestartGroup.changed(context);
            Object rememberedValue3 = startRestartGroup.rememberedValue();
            if (changed || rememberedValue3 == Composer.Companion.getEmpty()) {
                AppDependencies.INSTANCE.initialize(context);
                TokenStore passwordSetter = AppDependencies.tokenStore;
                if (passwordSetter != null) {
                    rememberedValue3 = new PasswordChangeState(passwordSetter, new DeviceInfoSupplier(29), AppDependencies.applicationScope, new AppCallbacks(18));
                    startRestartGroup.updateRememberedValue(rememberedValue3);
                } else {
                    // A null tokenStore after initialization throws here instead of building the
                    // state holder.
                    Intrinsics.throwUninitializedPropertyAccessException("passwordSetter");
                    throw null;
                }
            }
            PasswordChangeState passwordChangeState3 = (PasswordChangeState) rememberedValue3;
            startRestartGroup.endReplaceGroup();
            State collectAsState = SnapshotStateKt.collectAsState(passwordChangeState3.uiState, null, startRestartGroup, 0, 1);
            Boolean needRelogin = ((SetPasswordUiState) collectAsState.getValue()).getNeedsRelogin();
            startRestartGroup.startReplaceGroup(-324747411);
            // The effect object is rebuilt when the second action's slot reports changed (32) or
            // when the collected State object differs.
            boolean z = ((i4 & 112) == 32) | startRestartGroup.changed(collectAsState);
            Object rememberedValue4 = startRestartGroup.rememberedValue();
            if (z || rememberedValue4 == Composer.Companion.getEmpty()) {
                rememberedValue4 = new ObserveAndInvokeEffect(action4, collectAsState, null);
                startRestartGroup.updateRememberedValue(rememberedValue4);
            }
            startRestartGroup.endReplaceGroup();
            // Keyed on needsRelogin, the effect restarts each time that value changes.
            EffectsKt.LaunchedEffect(needRelogin, (Function2) rememberedValue4, startRestartGroup, 0);
            // The content lambda receives the state holder, the first action and the collected
            // state; the caller's actions are not passed to PageScaffold directly.
            PageScaffoldKt.PageScaffold("设置密码", "设置后可用「手机号 + 密码」在任意设备直接登录；修改密码不影响当前登录状态。", ComposableLambdaKt.rememberComposableLambda(-933881442, true, new SetPasswordContent(passwordChangeState3, obj, collectAsState), startRestartGroup, 54), startRestartGroup, 438, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        // The restart scope receives the resolved actions with the original i and i2, so omitted
        // actions again resolve to the remembered defaults.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            Function0 action5 = obj;
            Function0 action6 = action4;
            endRestartGroup.updateScope(new ScreenRouterLambda(action5, action6, i, i2, 4));
        }
    }
}
