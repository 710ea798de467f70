/*
 * Builds a login and registration screen with Jetpack Compose. LoginScreen creates or reuses a
 * LoginViewModel, collects its exposedState into a Compose State, and hands both to a page
 * scaffold whose content comes from LoginPageContent. The private field groups read one PinState
 * snapshot. They send each edit back through a remembered adapter bound to a view-model setter.
 * Every composable folds per-parameter change bits into a dirty mask, skips when nothing changed,
 * and registers a restart lambda that re-enters through a show* method or a wrapper object.
 */
package app.core;

import android.content.Context;

import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.input.PasswordVisualTransformation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Holds only static composables and their entry points, with no instance state.
 */
public abstract class LoginScreenKt {
    /**
     * Renders the login page. Bits 0 and 1 of defaults ask for default onSkip and onSuccess
     * callbacks. The changed value has a slot per parameter: bits 1–2 for onSkip and bits 4–5 for
     * onSuccess. In each slot, 4 or 32 means changed, 2 or 16 means unchanged, 6 or 0x30 means
     * static, and 0 means compare here. For example, when both callbacks are reported unchanged
     * and bit 0 is clear, dirty & 0x13 is 2 | 16 = 18, so a skipping composer jumps past the whole
     * body.
     */
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void LoginScreen(Function0 onSkip, Function0 onSuccess, Composer composer, int changed, int defaults) {
        Composer activeComposer = composer.startRestartGroup(2042481338);
        int skipDefault = defaults & 1;
        int dirty;
        if (skipDefault != 0) {
            // A defaulted onSkip is marked static (6). That value also has the 0x2 bit the skip
            // test looks for, so a defaulted callback never prevents skipping.
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            // changedInstance compares the callback by reference with the value stored at the last
            // composition. It records 4 when the reference differs and 2 when it is the same.
            dirty = (activeComposer.changedInstance(onSkip) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int successDefault = defaults & 2;
        if (successDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            // The same test for onSuccess, shifted into its own slot, so the results are 32 or 16
            // instead of 4 or 2.
            dirty |= activeComposer.changedInstance(onSuccess) ? 32 : 16;
        }
        // Skips only if both slots hold the unchanged bit and bit 0, the force flag, is clear. The
        // show* helpers set bit 0, so a restart always runs the body.
        if ((dirty & 0x13) == 18 && activeComposer.getSkipping()) {
            activeComposer.skipToGroupEnd();
        } else {
            // The default callback is stored in the slot table the first time. Later
            // recompositions reuse the same object instead of creating a new one, so downstream
            // comparisons by reference see no change.
            if (skipDefault != 0) {
                activeComposer.startReplaceGroup(-2016465691);
                Object rememberedValue = activeComposer.rememberedValue();
                if (rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = new NoOpAction(7);
                    activeComposer.updateRememberedValue(rememberedValue);
                }
                onSkip = (Function0) rememberedValue;
                activeComposer.endReplaceGroup();
            }
            if (successDefault != 0) {
                // Its own replace group keeps this remembered default in a separate slot. Whether
                // onSkip was defaulted therefore cannot shift where this value is stored.
                activeComposer.startReplaceGroup(-2016464635);
                Object rememberedValue2 = activeComposer.rememberedValue();
                if (rememberedValue2 == Composer.Companion.getEmpty()) {
                    rememberedValue2 = new NoOpAction(8);
                    activeComposer.updateRememberedValue(rememberedValue2);
                }
                onSuccess = (Function0) rememberedValue2;
                activeComposer.endReplaceGroup();
            }
            // Trace events are recorded only while a composition trace is running. Otherwise this
            // costs just the check.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2042481338, dirty, -1, "com.example.pingtext.ui.screens.LoginScreen (LoginScreen.kt:56)");
            }
            // The Android Context comes from the composition locals. Below, it is the key that
            // decides when the view model is rebuilt.
            Context context = (Context) activeComposer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            activeComposer.startReplaceGroup(-2016462323);
            boolean contextChanged = activeComposer.changed(context);
            Object rememberedValue3 = activeComposer.rememberedValue();
            // The view model is built on first composition and again only when a different Context
            // arrives. Each rebuild calls AppDependencies.initialize with that Context before any
            // repository or scope is read. That order matters because getRepositories,
            // applicationScope and emailLoginApi are read right after initialization.
            if (contextChanged || rememberedValue3 == Composer.Companion.getEmpty()) {
                AppDependencies.INSTANCE.initialize(context);
                AuthService authService = AppDependencies.getRepositories().getAuthService().getValue();
                CoroutineScope applicationScope = AppDependencies.applicationScope;
                AppCallbacks operationsGate = new AppCallbacks(5);
                Repository emailLoginApi = AppDependencies.emailLoginApi;
                // If emailLoginApi was never assigned, the Kotlin runtime throws
                // UninitializedPropertyAccessException naming that property. The throw null after
                // it is never reached; it only ends the branch so the null value is never passed
                // on.
                if (emailLoginApi == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("emailLoginApi");
                    throw null;
                }
                rememberedValue3 = new LoginViewModel(authService, applicationScope, operationsGate, emailLoginApi);
                activeComposer.updateRememberedValue(rememberedValue3);
            }
            LoginViewModel viewModel = (LoginViewModel) rememberedValue3;
            activeComposer.endReplaceGroup();
            // collectAsState subscribes to exposedState and recomposes this scope for each new
            // PinState. The final 1 asks for the default coroutine context.
            State collectAsState = SnapshotStateKt.collectAsState(viewModel.exposedState, null, activeComposer, 0, 1);
            // The success value is the key of the first LaunchedEffect. Each time it changes, for
            // example from false to true, the running effect is cancelled and LoginStateEffect
            // starts again.
            Boolean success = ((PinState) collectAsState.getValue()).getSuccess();
            activeComposer.startReplaceGroup(-2016447501);
            // (dirty & 0x70) == 32 is true only when the caller reported onSuccess as changed. A
            // static or unchanged slot gives 48 or 16. The non-short-circuit | makes
            // changed(collectAsState) consume its slot on every pass; skipping it would shift
            // every later remembered value.
            boolean changed2 = (dirty & 0x70) == 32 | activeComposer.changed(collectAsState);
            Object rememberedValue4 = activeComposer.rememberedValue();
            if (changed2 || rememberedValue4 == Composer.Companion.getEmpty()) {
                // The effect receives the State object itself rather than the PinState read above,
                // together with the current onSuccess.
                rememberedValue4 = new LoginStateEffect(onSuccess, collectAsState, null);
                activeComposer.updateRememberedValue(rememberedValue4);
            }
            Function2 successEffect = (Function2) rememberedValue4;
            activeComposer.endReplaceGroup();
            EffectsKt.LaunchedEffect(success, successEffect, activeComposer, 0);
            Unit unit = Unit.INSTANCE;
            activeComposer.startReplaceGroup(-2016445095);
            // The start effect is rebuilt only when the view model instance changes. Because its
            // LaunchedEffect key is Unit, a rebuilt block does not restart an effect that is
            // already running.
            boolean modelChanged = activeComposer.changedInstance(viewModel);
            Object rememberedValue5 = activeComposer.rememberedValue();
            if (modelChanged || rememberedValue5 == Composer.Companion.getEmpty()) {
                rememberedValue5 = new LoginStartEffect(viewModel, null);
                activeComposer.updateRememberedValue(rememberedValue5);
            }
            Function2 startEffect = (Function2) rememberedValue5;
            activeComposer.endReplaceGroup();
            // A LaunchedEffect keyed on Unit starts once when this screen enters the composition
            // and is cancelled when it leaves. The flag 6 marks the Unit key as static.
            EffectsKt.LaunchedEffect(unit, startEffect, activeComposer, 6);
            // PageScaffold takes a title, a subtitle and the page body. rememberComposableLambda
            // keeps one lambda per call site and swaps in the new LoginPageContent block on each
            // pass. That block carries the view model, the State and the resolved onSkip.
            PageScaffoldKt.PageScaffold("登录 / 注册", "讯铃账号绑定手机号；首次验证自动注册，密码可稍后在「我的 → 设置密码」补设。",
                    ComposableLambdaKt.rememberComposableLambda(1863295622, true, new LoginPageContent(viewModel, collectAsState, onSkip), activeComposer, 54),
                    activeComposer, 438, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // These copies hold the callbacks after defaults were applied, so a restart replays the
        // same instances rather than creating new defaults.
        Function0 action = onSkip;
        Function0 action2 = onSuccess;
        // endRestartGroup returns null when this group needs no restart scope. Otherwise the
        // ScreenRouterLambda lets Compose rerun this screen alone, with the original changed and
        // defaults flags.
        ScopeUpdateScope scope = activeComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScreenRouterLambda(action, action2, changed, defaults, 2));
        }
    }

    /**
     * Draws a TextButton that calls action when clicked and shows a TabButtonLabel built from str
     * and z. z2 is passed as the enabled flag and becomes true when bit 2 of defaults is set. The
     * four parameters use slots 0x6, 0x30, 0x180 and 0xc00. The skip test, dirty & 0x493 == 1170,
     * needs the unchanged bit in each slot (2 + 16 + 128 + 1024) and bit 0 clear.
     */
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    private static final void TabButton(String str, boolean z, boolean z2, Function0 action, Composer composer, int changed, int defaults) {
        Composer activeComposer = composer.startRestartGroup(620481657);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (activeComposer.changed(str) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= activeComposer.changed(z) ? 32 : 16;
        }
        int enabledDefault = defaults & 4;
        if (enabledDefault != 0) {
            // A defaulted z2 is marked static (0x180), which also satisfies the 0x80 bit of the
            // skip mask.
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= activeComposer.changed(z2) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= activeComposer.changedInstance(action) ? 2048 : 1024;
        }
        if ((dirty & 0x493) == 1170 && activeComposer.getSkipping()) {
            activeComposer.skipToGroupEnd();
        } else {
            // The default for z2 is applied only after the skip decision. A skipped call keeps the
            // earlier composition and never reads it.
            if (enabledDefault != 0) {
                z2 = true;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(620481657, dirty, -1, "com.example.pingtext.ui.screens.TabButton (LoginScreen.kt:264)");
            }
            // The flags move this function's dirty bits into TextButton's slot layout. dirty >> 9
            // & 0xe shifts action's slot (bits 10–11) down to onClick (bits 1–2). dirty & 0x380
            // leaves enabled in the third slot, where TextButton also keeps it. 0x30000000 marks
            // the content lambda, the tenth parameter, as static. For example, a changed action
            // gives 0x800, and 0x800 >> 9 = 4. The default mask 506 lets modifier and every
            // parameter from shape to interactionSource use TextButton's defaults.
            ButtonKt.TextButton(action, null, z2, null, null, null, null, null, null,
                    (kotlin.jvm.functions.Function3) ComposableLambdaKt.rememberComposableLambda(-453617802, true, new TabButtonLabel(str, z), activeComposer, 54),
                    activeComposer, dirty >> 9 & 0xe | 0x30000000 | dirty & 0x380, 506);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = activeComposer.endRestartGroup();
        if (scope != null) {
            // z2 is reassigned above, and a Java lambda can only capture effectively final locals.
            // This final copy therefore carries the resolved enabled value into the restart
            // lambda.
            final boolean enabled = z2;
            scope.updateScope((Function2) (c, flags) -> showTabButton(str, z, enabled, action, (Composer) c, changed, defaults));
        }
    }

    /**
     * Shows the email sign-in group in order. First an email field that is locked when an email is
     * already bound, then a row with the code field and send button, the send-limit hint, an
     * optional debug code, an optional banner, and finally the optional password field with its
     * hint. Each setter adapter is remembered with the view model instance as its key, so a new
     * adapter is made only when the view model changes.
     */
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    private static final void EmailCodeFields(LoginViewModel loginViewModel, PinState pinState, Composer composer, int changed) {
        Composer activeComposer = composer.startRestartGroup(-1843374452);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (activeComposer.changedInstance(loginViewModel) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= activeComposer.changed(pinState) ? 32 : 16;
        }
        // Two parameters, so the skip test needs the unchanged bits 2 and 16 and a clear bit 0.
        // The PinState is compared with changed, which means equality, not identity.
        if ((dirty & 0x13) == 18 && activeComposer.getSkipping()) {
            activeComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1843374452, dirty, -1, "com.example.pingtext.ui.screens.EmailCodeFields (LoginScreen.kt:146)");
            }
            String boundEmail = pinState.getBoundEmail();
            activeComposer.startReplaceGroup(-1276952868);
            boolean changedInstance = activeComposer.changedInstance(loginViewModel);
            Object rememberedValue = activeComposer.rememberedValue();
            if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                // Wraps a bound reference to LoginViewModel.setEmail, so the field's onValueChange
                // writes every keystroke into the view model. The constructor arguments name the
                // target method and its JVM signature.
                FunctionAdapter setEmail = new FunctionAdapter(1, loginViewModel, LoginViewModel.class, "setEmail", "setEmail(Ljava/lang/String;)V", 0, 5);
                activeComposer.updateRememberedValue(setEmail);
                rememberedValue = setEmail;
            }
            FunctionAdapter emailSetter = (FunctionAdapter) rememberedValue;
            activeComposer.endReplaceGroup();
            // An already bound email is shown read-only.
            boolean emailLocked = !(boundEmail == null || StringsKt.isBlank(boundEmail));
            KeyboardOptions keyboardOptions = ComposeBridge.keyboardOptions(6);
            Modifier companion = Modifier.Companion;
            Modifier fillMaxWidth = ComposeBridge.FILL_MAX_WIDTH;
            Function1 onEmailChange = (Function1) emailSetter;
                        Function2 emailLabel = LoginLabels.emailLabel;
            // The arguments are positional: value from PinState, the setter, full width, enabled,
            // readOnly as emailLocked, then the label; singleLine is true. Bits set in the last
            // mask take the library default. Bit 3 is set, so the false given for enabled is never
            // used, while readOnly, label, keyboardOptions and singleLine are taken from the
            // arguments.
            OutlinedTextFieldKt.OutlinedTextField(pinState.getEmail(), onEmailChange, fillMaxWidth, false, emailLocked, null, emailLabel, null, null, null, null, null, null, false, null, keyboardOptions, null, true, 0, 0, null, null, null, activeComposer, 1573248, 12779520, 0, 8224680);
            activeComposer.startReplaceGroup(-1276942220);
            // This uses the same non-blank test as emailLocked, so the bound-email hint shows
            // exactly when the field is read-only. A blank value such as "  " counts as unbound.
            if (boundEmail != null && !StringsKt.isBlank(boundEmail)) {
                String format = "已绑定 " + boundEmail + "，如需更换请登录后在「我的」修改";
                MaterialTheme appTheme = MaterialTheme.INSTANCE;
                TextStyle textStyle = appTheme.getTypography(activeComposer, 0).getBodySmall();
                TextComponents.Text__4IGK_g(format, null, ComposeBridge.onSurfaceVariant(appTheme.getColorScheme(activeComposer, 0)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, activeComposer, 0, 0, 65530);
            }
            activeComposer.endReplaceGroup();
                        // Builds a Row's layout node inline, with 8 units of spacing and top
                        // alignment. On first insertion it creates the node; afterwards it reuses
                        // it. It then writes the measure policy, composition locals, key hash and
                        // modifier into the node. The endNode after the send button closes this
                        // node, and every child composed in between becomes a row child.
                        MeasurePolicy policy = RowKt.rowMeasurePolicy(ComposeBridge.spacedBy(8), Alignment.Companion.getTop(), activeComposer, 6);
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(activeComposer, 0);
            CompositionLocalMap compositionLocalMap = activeComposer.getCurrentCompositionLocalMap();
            Modifier materialize = ComposedModifierKt.materializeModifier(activeComposer, fillMaxWidth);
                        Function0 layoutNodeFactory = ComposeUiNode.Companion.getConstructor();
            // invalidApplier fails composition when there is no applier. A UI layout node can only
            // be created under one.
            if (activeComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            activeComposer.startReusableNode();
            if (activeComposer.getInserting()) {
                activeComposer.createNode(layoutNodeFactory);
            } else {
                activeComposer.useNode();
            }
            Composer nodeComposer = ComposerHelpers.constructor_impl(activeComposer);
            ComposerHelpers.set_impl_2(nodeComposer, policy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerHelpers.set_impl_2(nodeComposer, compositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 nodeInitializer = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The composite key hash is written only on insertion or when the stored value
            // differs, which avoids a redundant node update on each recomposition.
            if (nodeComposer.getInserting() || !Intrinsics.areEqual(nodeComposer.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                ComposerHelpers.applyCompositeKeyHash(currentCompositeKeyHash, nodeComposer, currentCompositeKeyHash, nodeInitializer);
            }
            ComposerHelpers.set_impl_2(nodeComposer, materialize, ComposeUiNode.Companion.getSetModifier());
            RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
            activeComposer.startReplaceGroup(930805082);
            boolean changedInstance2 = activeComposer.changedInstance(loginViewModel);
            Object rememberedValue2 = activeComposer.rememberedValue();
            if (changedInstance2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                FunctionAdapter setCode = new FunctionAdapter(1, loginViewModel, LoginViewModel.class, "setCode", "setCode(Ljava/lang/String;)V", 0, 6);
                activeComposer.updateRememberedValue(setCode);
                rememberedValue2 = setCode;
            }
            FunctionAdapter codeSetter = (FunctionAdapter) rememberedValue2;
            activeComposer.endReplaceGroup();
            KeyboardOptions keyboardOptions2 = ComposeBridge.keyboardOptions(3);
            // The code field and the button both fill their weights of 1.0 and 0.9. In a 390-unit
            // row, the 382 units left after spacing split into about 201 and 181.
            Modifier codeWeight = rowScopeInstance.weight(companion, 1.0F, true);
            Function1 onCodeChange = (Function1) codeSetter;
            Function2 codeLabel = LoginLabels.emailCodeLabel;
            OutlinedTextFieldKt.OutlinedTextField(pinState.getCode(), onCodeChange, codeWeight, false, false, null, codeLabel, null, null, null, null, null, null, false, null, keyboardOptions2, null, true, 0, 0, null, null, null, activeComposer, 1572864, 12779520, 0, 8224696);
            int countdown = pinState.getCountdown();
            // The label comes from the countdown first. With countdown 42 it reads "42s 后重发" and
            // the button is disabled. At 0 it shows the resend wording if a resend is available,
            // otherwise the first-request wording.
            String buttonText = countdown > 0 ? countdown + "s 后重发"
                    : pinState.getResendAvailable() ? "重新获取" : "获取验证码";
            // Sending needs the countdown at exactly 0 and no send in progress, so a double tap
            // during a send cannot start a second request.
            boolean canSend = countdown == 0 && !pinState.getSending();
            Modifier buttonWeight = rowScopeInstance.weight(companion, 0.9F, true);
            activeComposer.startReplaceGroup(930819048);
            boolean changedInstance3 = activeComposer.changedInstance(loginViewModel);
            Object rememberedValue3 = activeComposer.rememberedValue();
            if (changedInstance3 || rememberedValue3 == Composer.Companion.getEmpty()) {
                // The click action is a ResendAction built from the view model and 1. It is
                // remembered keyed on the view model instance, like the setters.
                rememberedValue3 = new ResendAction(loginViewModel, 1);
                activeComposer.updateRememberedValue(rememberedValue3);
            }
            Function0 onSend = (Function0) rememberedValue3;
            activeComposer.endReplaceGroup();
            PingTextButtons.PingTextOutlinedButton(buttonText, onSend, buttonWeight, canSend, activeComposer, 0, 0);
            activeComposer.endNode();
            MaterialTheme appTheme = MaterialTheme.INSTANCE;
            TextStyle textStyle2 = appTheme.getTypography(activeComposer, 0).getBodySmall();
            // The flag 6 marks the literal text as static, so Text never compares it.
            TextComponents.Text__4IGK_g("验证码 5 分钟内有效；同一手机号 60 秒内限发一次，单邮箱每小时最多 5 封。",
                    null, ComposeBridge.onSurfaceVariant(appTheme.getColorScheme(activeComposer, 0)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, textStyle2, activeComposer, 6, 0, 65530);
            activeComposer.startReplaceGroup(-1276903515);
            // The debug code line is composed only when PinState holds a non-null debug code. It
            // is drawn in the primary color so it stands apart from the hints.
            String debugCode = pinState.getDebugCode();
            if (debugCode != null) {
                String format2 = "内测验证码：" + debugCode + "（仅调试模式显示）";
                TextStyle textStyle3 = appTheme.getTypography(activeComposer, 0).getBodyMedium();
                TextComponents.Text__4IGK_g(format2, null, ComposeBridge.primary(appTheme.getColorScheme(activeComposer, 0)), 0L, null, null, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, textStyle3, activeComposer, 0, 0, 65530);
            }
            activeComposer.endReplaceGroup();
            activeComposer.startReplaceGroup(-1276896628);
            // The banner appears only while PinState asks for it. Its replace group keeps the
            // following remembered values at fixed slots whether or not the banner is shown.
            if (pinState.getShowAmberBanner()) {
                AmberOverrideBanner(activeComposer, 0);
            }
            activeComposer.endReplaceGroup();
            activeComposer.startReplaceGroup(-1276892193);
            boolean changedInstance4 = activeComposer.changedInstance(loginViewModel);
            Object rememberedValue4 = activeComposer.rememberedValue();
            if (changedInstance4 || rememberedValue4 == Composer.Companion.getEmpty()) {
                FunctionAdapter setPassword = new FunctionAdapter(1, loginViewModel, LoginViewModel.class, "setPassword", "setPassword(Ljava/lang/String;)V", 0, 7);
                activeComposer.updateRememberedValue(setPassword);
                rememberedValue4 = setPassword;
            }
            FunctionAdapter passwordSetter = (FunctionAdapter) rememberedValue4;
            activeComposer.endReplaceGroup();
            PasswordVisualTransformation passwordMask = new PasswordVisualTransformation();
            KeyboardOptions keyboardOptions3 = ComposeBridge.keyboardOptions(7);
            Function1 onPasswordChange = (Function1) passwordSetter;
            Function2 passwordLabel = LoginLabels.emailPasswordLabel;
            // This mask leaves bit 14 clear, unlike the email and code fields, so the passed
            // PasswordVisualTransformation masks the typed characters instead of the default
            // showing plain text.
            OutlinedTextFieldKt.OutlinedTextField(pinState.getPassword(), onPasswordChange, fillMaxWidth, false, false, null, passwordLabel, null, null, null, null, null, null,
                    false, passwordMask, keyboardOptions3, null, true, 0, 0, null, null, null, activeComposer, 1573248, 12779520, 0, 8208312);
            TextStyle textStyle4 = appTheme.getTypography(activeComposer, 0).getBodySmall();
            TextComponents.Text__4IGK_g("留空可稍后设置；如该账号已有密码，本次填写将覆盖原密码。",
                    null, ComposeBridge.onSurfaceVariant(appTheme.getColorScheme(activeComposer, 0)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, textStyle4, activeComposer, 6, 0, 65530);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = activeComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((Function2) (c, flags) -> showEmailCodeFields(loginViewModel, pinState, (Composer) c, changed));
        }
    }

    /**
     * Shows the SMS sign-in group: a notice above, a row with the code field and send button, and
     * the debug code when present. It follows the same slot, remember and skip rules as the email
     * group. Here the button label depends on the SMS resend flag, and the click action is a
     * ResendAction built with 0.
     */
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    private static final void SmsCodeFields(LoginViewModel loginViewModel, PinState pinState, Composer composer, int changed) {
        Composer activeComposer = composer.startRestartGroup(1867158959);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (activeComposer.changedInstance(loginViewModel) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= activeComposer.changed(pinState) ? 32 : 16;
        }
        if ((dirty & 0x13) == 18 && activeComposer.getSkipping()) {
            activeComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1867158959, dirty, -1, "com.example.pingtext.ui.screens.SmsCodeFields (LoginScreen.kt:214)");
            }
            MaterialTheme appTheme = MaterialTheme.INSTANCE;
            TextStyle textStyle = appTheme.getTypography(activeComposer, 0).getBodyMedium();
            TextComponents.Text__4IGK_g("暂未开通真实短信通道：短信验证码需管理员协助取码，推荐使用上方邮箱验证码登录。",
                    null, ComposeBridge.onSurfaceVariant(appTheme.getColorScheme(activeComposer, 0)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, textStyle, activeComposer, 6, 0, 65530);
                        Arrangement.HorizontalOrVertical spacedBy = ComposeBridge.spacedBy(8);
            Modifier companion = Modifier.Companion;
            Modifier fillMaxWidth = ComposeBridge.FILL_MAX_WIDTH;
            // Builds the same inline Row node as the email group, 8 units of spacing, top-aligned
            // and full width. It is closed by the endNode after the send button.
            MeasurePolicy policy = RowKt.rowMeasurePolicy(spacedBy, Alignment.Companion.getTop(), activeComposer, 6);
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(activeComposer, 0);
            CompositionLocalMap compositionLocalMap = activeComposer.getCurrentCompositionLocalMap();
            Modifier materialize = ComposedModifierKt.materializeModifier(activeComposer, fillMaxWidth);
                        Function0 layoutNodeFactory = ComposeUiNode.Companion.getConstructor();
            if (activeComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            activeComposer.startReusableNode();
            if (activeComposer.getInserting()) {
                activeComposer.createNode(layoutNodeFactory);
            } else {
                activeComposer.useNode();
            }
            Composer nodeComposer = ComposerHelpers.constructor_impl(activeComposer);
            ComposerHelpers.set_impl_2(nodeComposer, policy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerHelpers.set_impl_2(nodeComposer, compositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 nodeInitializer = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (nodeComposer.getInserting() || !Intrinsics.areEqual(nodeComposer.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                ComposerHelpers.applyCompositeKeyHash(currentCompositeKeyHash, nodeComposer, currentCompositeKeyHash, nodeInitializer);
            }
            ComposerHelpers.set_impl_2(nodeComposer, materialize, ComposeUiNode.Companion.getSetModifier());
            RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
            String code = pinState.getCode();
            activeComposer.startReplaceGroup(690264087);
            boolean changedInstance = activeComposer.changedInstance(loginViewModel);
            Object rememberedValue = activeComposer.rememberedValue();
            if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                FunctionAdapter setCode = new FunctionAdapter(1, loginViewModel, LoginViewModel.class, "setCode", "setCode(Ljava/lang/String;)V", 0, 10);
                activeComposer.updateRememberedValue(setCode);
                rememberedValue = setCode;
            }
            FunctionAdapter codeSetter = (FunctionAdapter) rememberedValue;
            activeComposer.endReplaceGroup();
            KeyboardOptions keyboardOptions = ComposeBridge.keyboardOptions(3);
            Modifier codeWeight = rowScopeInstance.weight(companion, 1.0F, true);
            Function1 onCodeChange = (Function1) codeSetter;
                        OutlinedTextFieldKt.OutlinedTextField(code, onCodeChange, codeWeight, false, false, null, LoginLabels.smsCodeLabel, null, null, null, null, null, null, false, null,
                    keyboardOptions, null, true, 0, 0, null, null, null, activeComposer, 1572864, 12779520, 0, 8224696);
            int countdown = pinState.getCountdown();
            // The same countdown rule as the email button. It differs only in reading
            // getSmsResendAvailable and in the first-request wording.
            String buttonText = countdown > 0 ? countdown + "s 后重发"
                    : pinState.getSmsResendAvailable() ? "重新获取" : "获取短信码";
            boolean canSend = countdown == 0 && !pinState.getSending();
            Modifier buttonWeight = rowScopeInstance.weight(companion, 0.9F, true);
            activeComposer.startReplaceGroup(690277891);
            boolean changedInstance2 = activeComposer.changedInstance(loginViewModel);
            Object rememberedValue2 = activeComposer.rememberedValue();
            if (changedInstance2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                // A ResendAction built from the view model and 0, separate from the email group's,
                // and remembered keyed on the view model instance.
                rememberedValue2 = new ResendAction(loginViewModel, 0);
                activeComposer.updateRememberedValue(rememberedValue2);
            }
            Function0 onSend = (Function0) rememberedValue2;
            activeComposer.endReplaceGroup();
            PingTextButtons.PingTextOutlinedButton(buttonText, onSend, buttonWeight, canSend, activeComposer, 0, 0);
            activeComposer.endNode();
            String debugCode = pinState.getDebugCode();
            if (debugCode != null) {
                String format = "内测验证码：" + debugCode + "（仅调试模式显示）";
                TextStyle textStyle2 = appTheme.getTypography(activeComposer, 0).getBodyMedium();
                TextComponents.Text__4IGK_g(format, null, ComposeBridge.primary(appTheme.getColorScheme(activeComposer, 0)), 0L, null, null, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, textStyle2, activeComposer, 0, 0, 65530);
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = activeComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((Function2) (c, flags) -> showSmsCodeFields(loginViewModel, pinState, (Composer) c, changed));
        }
    }

    /**
     * Shows a masked password field bound to LoginViewModel.setPassword and a hint about
     * recovering a forgotten password. It uses the same skip test on the view model and PinState
     * slots as the other field groups.
     */
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    private static final void PasswordFields(LoginViewModel loginViewModel, PinState pinState, Composer composer, int changed) {
        Composer activeComposer = composer.startRestartGroup(463713598);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (activeComposer.changedInstance(loginViewModel) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= activeComposer.changed(pinState) ? 32 : 16;
        }
        if ((dirty & 0x13) == 18 && activeComposer.getSkipping()) {
            activeComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(463713598, dirty, -1, "com.example.pingtext.ui.screens.PasswordFields (LoginScreen.kt:246)");
            }
            String password = pinState.getPassword();
            activeComposer.startReplaceGroup(1041953301);
            boolean changedInstance = activeComposer.changedInstance(loginViewModel);
            Object rememberedValue = activeComposer.rememberedValue();
            if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                FunctionAdapter setPassword = new FunctionAdapter(1, loginViewModel, LoginViewModel.class, "setPassword", "setPassword(Ljava/lang/String;)V", 0, 9);
                activeComposer.updateRememberedValue(setPassword);
                rememberedValue = setPassword;
            }
            FunctionAdapter passwordSetter = (FunctionAdapter) rememberedValue;
            activeComposer.endReplaceGroup();
            PasswordVisualTransformation passwordMask = new PasswordVisualTransformation();
            KeyboardOptions keyboardOptions = ComposeBridge.keyboardOptions(7);
            Modifier fillMaxWidth = ComposeBridge.FILL_MAX_WIDTH;
            Function1 onPasswordChange = (Function1) passwordSetter;
            // As in the email group's password field, the mask leaves visualTransformation
            // explicit so the text is masked. The keyboard options come from
            // ComposeBridge.keyboardOptions(7).
            OutlinedTextFieldKt.OutlinedTextField(password, onPasswordChange, fillMaxWidth, false, false, null, LoginLabels.passwordLabel, null, null, null, null, null, null, false,
                    passwordMask, keyboardOptions, null, true, 0, 0, null, null, null, activeComposer, 1573248, 12779520, 0, 8208312);
            MaterialTheme appTheme = MaterialTheme.INSTANCE;
            TextStyle textStyle = appTheme.getTypography(activeComposer, 0).getBodySmall();
            TextComponents.Text__4IGK_g("忘记密码？用邮箱验证码登录后，到「我的 → 设置密码」重置即可。",
                    null, ComposeBridge.onSurfaceVariant(appTheme.getColorScheme(activeComposer, 0)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, textStyle, activeComposer, 6, 0, 65530);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = activeComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((Function2) (c, flags) -> showPasswordFields(loginViewModel, pinState, (Composer) c, changed));
        }
    }

    /**
     * Draws a centered row with 4 units of spacing. It may start with a bold "*" in the error
     * color when z is true, then shows str in the label style, and may end with an OptionalBadge
     * when z2 is true. z and z2 default to false through bits 1 and 2 of defaults. The skip test,
     * dirty & 0x93 == 146, needs the unchanged bit in all three slots.
     */
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    private static final void FieldLabel(String str, boolean z, boolean z2, Composer composer, int changed, int defaults) {
        Composer activeComposer = composer.startRestartGroup(671533972);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (activeComposer.changed(str) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int requiredDefault = defaults & 2;
        if (requiredDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= activeComposer.changed(z) ? 32 : 16;
        }
        int optionalDefault = defaults & 4;
        if (optionalDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= activeComposer.changed(z2) ? 256 : 128;
        }
        if ((dirty & 0x93) == 146 && activeComposer.getSkipping()) {
            activeComposer.skipToGroupEnd();
        } else {
            // Defaults are applied only after the skip decision, as in TabButton.
            if (requiredDefault != 0) {
                z = false;
            }
            if (optionalDefault != 0) {
                z2 = false;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(671533972, dirty, -1, "com.example.pingtext.ui.screens.FieldLabel (LoginScreen.kt:276)");
            }
            Alignment.Vertical verticalBias = Alignment.Companion.getCenterVertically();
                        Arrangement.HorizontalOrVertical spacedBy = ComposeBridge.spacedBy(4);
            Modifier companion = Modifier.Companion;
            MeasurePolicy policy = RowKt.rowMeasurePolicy(spacedBy, verticalBias, activeComposer, 54);
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(activeComposer, 0);
            CompositionLocalMap compositionLocalMap = activeComposer.getCurrentCompositionLocalMap();
            Modifier materialize = ComposedModifierKt.materializeModifier(activeComposer, companion);
                        Function0 layoutNodeFactory = ComposeUiNode.Companion.getConstructor();
            if (activeComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            activeComposer.startReusableNode();
            if (activeComposer.getInserting()) {
                activeComposer.createNode(layoutNodeFactory);
            } else {
                activeComposer.useNode();
            }
            Composer nodeComposer = ComposerHelpers.constructor_impl(activeComposer);
            ComposerHelpers.set_impl_2(nodeComposer, policy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerHelpers.set_impl_2(nodeComposer, compositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 nodeInitializer = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (nodeComposer.getInserting() || !Intrinsics.areEqual(nodeComposer.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                ComposerHelpers.applyCompositeKeyHash(currentCompositeKeyHash, nodeComposer, currentCompositeKeyHash, nodeInitializer);
            }
            ComposerHelpers.set_impl_2(nodeComposer, materialize, ComposeUiNode.Companion.getSetModifier());
            activeComposer.startReplaceGroup(-1607807556);
            if (z) {
                MaterialTheme appTheme = MaterialTheme.INSTANCE;
                TextStyle textStyle = appTheme.getTypography(activeComposer, 0).getLabelMedium();
                // Flags 196614 mark both the literal text and the bold weight as static. The mask
                // 65498 clears bit 5 so that fontWeight is taken from the argument.
                TextComponents.Text__4IGK_g("*", null, ComposeBridge.error(appTheme.getColorScheme(activeComposer, 0)), 0L, null, FontWeight.Companion.getBold(), null, 0L, null, null,
                        0L, 0, false, 0, 0, null, textStyle, activeComposer, 196614, 0, 65498);
            }
            activeComposer.endReplaceGroup();
            MaterialTheme appTheme = MaterialTheme.INSTANCE;
            TextStyle textStyle2 = appTheme.getTypography(activeComposer, 0).getLabelMedium();
            // dirty & 0xe passes str's change slot straight to Text's first slot, so an unchanged
            // label text is not compared again.
            TextComponents.Text__4IGK_g(str, null, ComposeBridge.onSurfaceVariant(appTheme.getColorScheme(activeComposer, 0)), 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, textStyle2, activeComposer, dirty & 0xe, 0, 65530);
            activeComposer.startReplaceGroup(-1607792376);
            if (z2) {
                OptionalBadge(activeComposer, 0);
            }
            activeComposer.endReplaceGroup();
            // Closes the row node. Everything composed since the layout node was created, up to
            // this point, is a child of it.
            activeComposer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = activeComposer.endRestartGroup();
        if (scope != null) {
            // z and z2 may have been replaced by their defaults. These final copies let the
            // restart lambda capture the values actually drawn.
            final boolean required = z, optional = z2;
            scope.updateScope((Function2) (c, flags) -> showFieldLabel(str, required, optional, (Composer) c, changed, defaults));
        }
    }

    /**
     * Draws a pill-shaped Surface with a surfaceVariant background, a 1-unit outline border and
     * the optionalBadgeContent label. It has no parameters, so skipping is possible only when
     * changed is 0 and the composer is skipping.
     */
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    private static final void OptionalBadge(Composer composer, int changed) {
        Composer activeComposer = composer.startRestartGroup(-1821232374);
        if (changed == 0 && activeComposer.getSkipping()) {
            activeComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1821232374, changed, -1, "com.example.pingtext.ui.screens.OptionalBadge (LoginScreen.kt:296)");
            }
            Shape shape = Material3Bridges.roundedShape(50);
            long background = ComposeBridge.surfaceVariant(MaterialTheme.INSTANCE.getColorScheme(activeComposer, 0));
            BorderStroke border = ComposeBridge.border(1, ComposeBridge.outline(MaterialTheme.INSTANCE.getColorScheme(activeComposer, 0)));
            Material3Bridges.Surface_T9BRK9s(null, shape, background, 0L, 0.0F, 0.0F, border, LoginLabels.optionalBadgeContent, activeComposer, 14156160, 57);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = activeComposer.endRestartGroup();
        if (scope != null) {
            // On restart, a ScreenWrapper built from the original flags and 1 reruns this scope.
            scope.updateScope(new ScreenWrapper(changed, 1));
        }
    }

    /**
     * Draws a Surface with the theme's medium shape, a fixed ARGB color and no border, containing
     * amberBannerContent. Like OptionalBadge, it can skip only when changed is 0.
     */
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    private static final void AmberOverrideBanner(Composer composer, int changed) {
        Composer activeComposer = composer.startRestartGroup(2133419330);
        if (changed == 0 && activeComposer.getSkipping()) {
            activeComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2133419330, changed, -1, "com.example.pingtext.ui.screens.AmberOverrideBanner (LoginScreen.kt:314)");
            }
            Shape shape = MaterialTheme.INSTANCE.getShapes(activeComposer, 0).getMedium();
            // The color is a packed ARGB long converted through ColorKt.Color, so it stays the
            // same whatever the theme.
            long colorOf = ColorKt.Color(4294964192L);
            Material3Bridges.Surface_T9BRK9s(null, shape, colorOf, 0L, 0.0F, 0.0F, null, LoginLabels.amberBannerContent, activeComposer, 12583296, 121);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = activeComposer.endRestartGroup();
        if (scope != null) {
            // On restart, a ScreenWrapper built from the original flags and 2 reruns this scope.
            scope.updateScope(new ScreenWrapper(changed, 2));
        }
    }

    /**
     * Restart entry for TabButton. Setting bit 0 makes the skip test fail, so the body always
     * runs, and updateChangedFlags converts the saved flags for the new pass. It returns Unit
     * because the restart lambda is typed as Function2.
     */
    public static Unit showTabButton(String str, boolean z, boolean z2, Function0 action, Composer composer, int changed, int defaults) {
        TabButton(str, z, z2, action, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for EmailCodeFields, with the force bit set the same way so the group is
     * recomposed in full.
     */
    public static Unit showEmailCodeFields(LoginViewModel loginViewModel, PinState pinState, Composer composer, int changed) {
        EmailCodeFields(loginViewModel, pinState, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for SmsCodeFields, with bit 0 forced on so the body runs.
     */
    public static Unit showSmsCodeFields(LoginViewModel loginViewModel, PinState pinState, Composer composer, int changed) {
        SmsCodeFields(loginViewModel, pinState, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for PasswordFields, with bit 0 forced on so the body runs.
     */
    public static Unit showPasswordFields(LoginViewModel loginViewModel, PinState pinState, Composer composer, int changed) {
        PasswordFields(loginViewModel, pinState, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for FieldLabel. It passes defaults through unchanged, so the same parameters
     * fall back to their defaults again.
     */
    public static Unit showFieldLabel(String str, boolean z, boolean z2, Composer composer, int changed, int defaults) {
        FieldLabel(str, z, z2, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Forces one rerun of OptionalBadge; with bit 0 set, changed can no longer be 0, so it does
     * not skip.
     */
    public static Unit showOptionalBadge(Composer composer, int changed) {
        OptionalBadge(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Forces one rerun of AmberOverrideBanner in the same way as the badge entry.
     */
    public static Unit showAmberOverrideBanner(Composer composer, int changed) {
        AmberOverrideBanner(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Entry for callers outside this class. Passing 0 leaves every slot unknown, so both
     * parameters are compared against the previous composition.
     */
    public static final void smsCodeFields(LoginViewModel loginViewModel, PinState pinState, Composer composer) {
        SmsCodeFields(loginViewModel, pinState, composer, 0);
    }

    /**
     * Passes the caller's flags and defaults through unchanged, so the caller must follow the same
     * slot layout.
     */
    public static final void fieldLabel(String str, boolean z, boolean z2, Composer composer, int changed, int defaults) {
        FieldLabel(str, z, z2, composer, changed, defaults);
    }

    /**
     * Starts with changed 0, so the view model and PinState are both compared before the group may
     * skip.
     */
    public static final void passwordFields(LoginViewModel loginViewModel, PinState pinState, Composer composer) {
        PasswordFields(loginViewModel, pinState, composer, 0);
    }

    /**
     * Passes 6, which marks str as static, so only z, z2 and action are compared. A different str
     * at the same call site would therefore not be noticed during a skip.
     */
    public static final void tabButton(String str, boolean z, boolean z2, Function0 action, Composer composer, int defaults) {
        TabButton(str, z, z2, action, composer, 6, defaults);
    }

    /**
     * Starts with changed 0, so the email group compares both arguments before it decides to skip.
     */
    public static final void emailCodeFields(LoginViewModel loginViewModel, PinState pinState, Composer composer) {
        EmailCodeFields(loginViewModel, pinState, composer, 0);
    }
}
