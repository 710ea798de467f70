/*
 * Draws the body of a redeem result card inside a column: a row with a status icon and a message,
 * then optional lines below it. Each part is driven by the RedeemUiState in uiState, whose value
 * is read afresh at each use. The outcome picks the icon, its tint and the message text.
 * rateWaitSeconds and showNetworkGuide add a wait notice and a network guide card. A
 * RoleGrantResult outcome ends with a hint and a "完成" button, and any other outcome ends with an
 * outlined retry button. Click handlers built from the view model are remembered across
 * recompositions.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CheckCircleKt;
import androidx.compose.material.icons.filled.ErrorOutlineKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;

import com.telritec.pingtext.core.entitlements.VipRole;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class RedeemSectionContent implements Function3 {
    /**
     * View model captured by the remembered click handlers: RedeemActionLambda kind 1 for the
     * network guide card and kind 2 for the retry button.
     */
    public final ActivationCodeViewModel callbacks;
    /**
     * Run only by the "完成" button, which appears just for a RoleGrantResult outcome.
     */
    public final Function0 onDone;
    public final State uiState;

    public RedeemSectionContent(State state, Function0 action, ActivationCodeViewModel activationCodeViewModel) {
        this.callbacks = activationCodeViewModel;
        this.onDone = action;
        this.uiState = state;
    }

    @Override
    public final Object invoke(Object o1, Object o2, Object o3) {
        // Unboxes the changed flags from a Number and forwards them to the typed invoke below.
        invoke((ColumnScope) o1, (Composer) o2, ((Number) o3).intValue());
        return Unit.INSTANCE;
    }

    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(ColumnScope SectionCard, Composer composer, int i) {
        ImageVector icon;
        Intrinsics.checkNotNullParameter(SectionCard, "$this$SectionCard");
        // Skips the body when bit 0 of the changed flags is clear, bit 4 is set (masked value 16)
        // and the composer allows skipping. Any other combination composes again.
        if ((i & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1181699008, i, -1, "com.telritec.pingtext.ui.screens.RedeemScreen.<anonymous>.<anonymous> (RedeemScreen.kt:74)");
        }
        Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
        Arrangement.HorizontalOrVertical spacing = ComposeBridge.spacedBy(8);
        Modifier modifier = Modifier.Companion;
        // The row uses the 8-unit spacing above and centres its children vertically.
        MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(spacing, verticalAlignment, composer, 54);
        int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
        Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, modifier);
        Function0 constructor = ComposeUiNode.Companion.getConstructor();
        if (composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        // A fresh composition creates the row's layout node. On recomposition the existing node is
        // reused and only the properties set below are updated.
        if (composer.getInserting()) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        Composer nodeComposer = ComposerHelpers.constructor_impl(composer);
        ComposerHelpers.set_impl_2(nodeComposer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
        ComposerHelpers.set_impl_2(nodeComposer, currentCompositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
        Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
        // Writes the composite key hash only when the node is being inserted or when the
        // remembered hash differs from the current one.
        if (nodeComposer.getInserting() || !Intrinsics.areEqual(nodeComposer.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
            ComposerHelpers.applyCompositeKeyHash(currentCompositeKeyHash, nodeComposer, currentCompositeKeyHash, setCompositeKeyHash);
        }
        ComposerHelpers.set_impl_2(nodeComposer, materializedModifier, ComposeUiNode.Companion.getSetModifier());
        // The error icon (the library's Filled.ErrorOutline) is fetched on the first failure and
        // stored in CoroutineLauncher.cachedErrorIcon. Later failures reuse that instance.
        if (((RedeemUiState) this.uiState.getValue()).outcome instanceof FailureResult) {
            icon = CoroutineLauncher.cachedErrorIcon;
            if (icon == null) {
                icon = ErrorOutlineKt.getErrorOutline(Icons.Filled.INSTANCE);
                CoroutineLauncher.cachedErrorIcon = icon;
            }
        } else {
            // The success icon covers every non-failure outcome, a null outcome included, and is
            // looked up on each pass without caching.
            icon = CheckCircleKt.getCheckCircle(Icons.Filled.INSTANCE);
        }
        composer.startReplaceGroup(1389838276);
        // Only FailureResult reads the theme's error color. Null, RoleGrantResult and
        // RedeemUsedState outcomes all use ColorSwatch02.
        long tint = ((RedeemUiState) this.uiState.getValue()).outcome instanceof FailureResult ? ComposeBridge.error(MaterialTheme.INSTANCE.getColorScheme(composer, 0)) : ColorPalette2.ColorSwatch02;
        composer.endReplaceGroup();
        IconComponents.Icon_ww6aTOc(icon, null, null, tint, composer, 48, 4);
        ActivationCodeViewModel activationCodeViewModel = this.callbacks;
        CoroutineLauncher outcome = ((RedeemUiState) this.uiState.getValue()).outcome;
        String suffix = "";
        String concat;
        // With no outcome yet the message is empty, while the row still shows the success icon.
        if (outcome == null) {
            concat = "";
        } else if (outcome instanceof RoleGrantResult) {
            RoleGrantResult grant = (RoleGrantResult) outcome;
            String role = grant.roleWire;
            String roleName;
            // A null role falls back to a generic new-tier label instead of going through
            // VipRole.fromWire.
            if (role != null) {
                VipRoleCatalog catalog = VipRoleCatalog.INSTANCE;
                VipRole.Companion.getClass();
                VipRole vipRole = VipRole.Companion.fromWire(role);
                catalog.getClass();
                Intrinsics.checkNotNullParameter(vipRole, "role");
                // Any VipRole constant outside these four cases throws
                // NoWhenBranchMatchedException.
                switch (vipRole) {
                    case FREE:
                        roleName = "Free";
                        break;
                    case VIP2:
                        roleName = "高级VIP";
                        break;
                    case VIP3:
                        roleName = "超级VIP";
                        break;
                    case DEVELOPER:
                        roleName = "开发者";
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
            } else {
                roleName = "新档位";
            }
            // The validity suffix is added only when durationDays is present, using its int value,
            // so 30 gives "，有效期 30 天".
            Number durationDays = grant.durationDays;
            if (durationDays != null) {
                suffix = "，有效期 " + durationDays.intValue() + " 天";
            }
            // Example: role VIP2 with durationDays 30 yields "兑换成功：已升级到 高级VIP，有效期 30 天". Without
            // durationDays the suffix keeps its empty initial value.
            concat = "兑换成功：已升级到 " + roleName + suffix;
        } else if (outcome instanceof RedeemUsedState) {
            concat = "该卡密与当前档位相同，已核销过，时长不重复叠加。";
        } else {
            // An outcome of any type other than the four handled here throws, so each new result
            // type needs its own branch.
            if (!(outcome instanceof FailureResult)) {
                throw new NoWhenBranchMatchedException();
            }
            concat = ((FailureResult) outcome).userMessage;
        }
        MaterialTheme appTheme = MaterialTheme.INSTANCE;
        TextStyle bodyMedium = appTheme.getTypography(composer, 0).getBodyMedium();
        TextComponents.Text__4IGK_g(concat, null, ComposeBridge.onSurface(appTheme.getColorScheme(composer, 0)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyMedium, composer, 0, 0, 65530);
        // Closes the row node. The texts, card and buttons that follow are emitted directly in the
        // column scope.
        composer.endNode();
        composer.startReplaceGroup(-435285935);
        // Example: rateWaitSeconds 15 shows "约 15 秒后可再次尝试。". Zero or a negative value shows
        // nothing, and the surrounding group is still opened and closed.
        if (((RedeemUiState) this.uiState.getValue()).rateWaitSeconds > 0) {
            String waitText = "约 " + ((RedeemUiState) this.uiState.getValue()).rateWaitSeconds + " 秒后可再次尝试。";
            TextStyle bodySmall = appTheme.getTypography(composer, 0).getBodySmall();
            TextComponents.Text__4IGK_g(waitText, null, ComposeBridge.onSurfaceVariant(appTheme.getColorScheme(composer, 0)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodySmall, composer, 0, 0, 65530);
        }
        composer.endReplaceGroup();
        composer.startReplaceGroup(-435275577);
        if (((RedeemUiState) this.uiState.getValue()).showNetworkGuide) {
            composer.startReplaceGroup(-435273209);
            boolean changedInstance = composer.changedInstance(activationCodeViewModel);
            Object remembered = composer.rememberedValue();
            // The handler is rebuilt only when the view model instance changes or the slot is
            // still empty. Otherwise the remembered instance is passed again.
            if (changedInstance || remembered == Composer.Companion.getEmpty()) {
                remembered = new RedeemActionLambda(activationCodeViewModel, 1);
                composer.updateRememberedValue(remembered);
            }
            Function0 openNetworkGuide = (Function0) remembered;
            composer.endReplaceGroup();
            NetworkGuideComposables.NetworkGuideCard(null, null, openNetworkGuide, composer, 0, 3);
        }
        composer.endReplaceGroup();
        // A null outcome also takes the else branch, so it shows the retry button.
        if (((RedeemUiState) this.uiState.getValue()).outcome instanceof RoleGrantResult) {
            composer.startReplaceGroup(-608486276);
            TextStyle bodySmall = appTheme.getTypography(composer, 0).getBodySmall();
            TextComponents.Text__4IGK_g("档位与到期日已即时刷新，可在「我的」查看。", null, ComposeBridge.onSurfaceVariant(appTheme.getColorScheme(composer, 0)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodySmall, composer, 6, 0, 65530);
            PingTextButtons.PingTextButton("完成", this.onDone, null, false, null, composer, 6, 28);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-608156157);
            composer.startReplaceGroup(-435257786);
            boolean changedInstance2 = composer.changedInstance(activationCodeViewModel);
            Object remembered2 = composer.rememberedValue();
            if (changedInstance2 || remembered2 == Composer.Companion.getEmpty()) {
                // Same remember pattern as the network guide handler, with kind 2 and its own
                // group key.
                remembered2 = new RedeemActionLambda(activationCodeViewModel, 2);
                composer.updateRememberedValue(remembered2);
            }
            Function0 retry = (Function0) remembered2;
            composer.endReplaceGroup();
            PingTextButtons.PingTextOutlinedButton("再试一次", retry, null, false, composer, 6, 12);
            composer.endReplaceGroup();
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
