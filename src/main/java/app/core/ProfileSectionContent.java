package app.core;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;

import com.telritec.pingtext.core.entitlements.VipRole;

/**
 * Profile section card body: a hint for logged-out free users, a row with redeem and upgrade
 * buttons, then logout and delete buttons while logged in.
 */
public final class ProfileSectionContent implements TernaryFunction {
    public final MutableState deleteRequested$delegate;
    public final Function0 onRedeemClick;
    public final Function0 onUpgradeClick;
    public final MutableState logoutRequested$delegate;
    public final State vipState$delegate;

    public ProfileSectionContent(State state, Function0 onRedeemClick, Function0 onUpgradeClick, MutableState logoutRequested$delegate, MutableState mutableState) {
        this.vipState$delegate = state;
        this.onRedeemClick = onRedeemClick;
        this.onUpgradeClick = onUpgradeClick;
        this.logoutRequested$delegate = logoutRequested$delegate;
        this.deleteRequested$delegate = mutableState;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(SectionCardScope sectionCard, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(sectionCard, "$this$SectionCard");
        // Skips the body when the changed bits say the inputs are unchanged and the composer is
        // skipping.
        if ((i & 17) != 16 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-374254220, i, -1, "com.example.pingtext.ui.screens.ProfileScreen.<anonymous>.<anonymous> (ProfileScreen.kt:190)");
            }
            // The replace group wraps the optional hint, so the slots that follow keep their
            // positions whether or not it is shown.
            composer.startReplaceGroup(1670816982);
            // The hint shows only for role FREE and not logged in. Logged-in free users and any
            // other role see nothing here.
            if (((AccountUiState) this.vipState$delegate.getValue()).role == VipRole.FREE && !((AccountUiState) this.vipState$delegate.getValue()).loggedIn) {
                AppTheme appTheme = AppTheme.INSTANCE;
                TextStyle bodyMedium = appTheme.getTypography(composer, 0).bodyMedium;
                TextComponents.Text__4IGK_g("登录后可核销卡密；未登录也可先行了解权益。", null, appTheme.getColorScheme(composer, 0).surfaceVariant, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyMedium, composer, 6, 0, 65530);
            }
            composer.endReplaceGroup();
            // The button row is spaced by ArrangementFactory.padding(10) and starts from the
            // leading edge.
            RowSpacing horizontal = ArrangementFactory.padding(10);
            MeasurePolicy rowMeasurePolicy = RowLayoutPolicy.rowMeasurePolicy(horizontal, ArrangementSpec.Start, composer, 6);
            FillElement modifier$iv = androidx.compose.foundation.layout.II.I;
            int hash$iv$iv = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap$iv$iv = composer.getCurrentCompositionLocalMap();
            Modifier modifier$iv$iv = AlignmentKt.materialize(composer, modifier$iv);
            Function0 factory$iv$iv$iv = ServiceProviders.defaultConfig;
            // Composing a node requires an applier; without one, invalidApplier is called first.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // New nodes are created on first insertion; on recomposition the existing node is
            // reused.
            if (composer.getInserting()) {
                composer.createNode(factory$iv$iv$iv);
            } else {
                composer.useNode();
            }
            Composer $this$ComposeNode_u2d7rHw0_u24lambda_u241017_u240_u240_u2402 = Updater.constructor_impl(composer);
            Updater.set_impl_2($this$ComposeNode_u2d7rHw0_u24lambda_u241017_u240_u240_u2402, rowMeasurePolicy, ServiceProviders.tertiaryProvider);
            Updater.set_impl_2($this$ComposeNode_u2d7rHw0_u24lambda_u241017_u240_u240_u2402, localMap$iv$iv, ServiceProviders.secondaryProvider);
            KeyHashSetter fallbackProviders = ServiceProviders.fallbackProvider;
            // The composite key hash is written only on insert or when the remembered hash
            // differs, avoiding repeated writes.
            if ($this$ComposeNode_u2d7rHw0_u24lambda_u241017_u240_u240_u2402.getInserting() || !Intrinsics.areEqual($this$ComposeNode_u2d7rHw0_u24lambda_u241017_u240_u240_u2402.rememberedValue(), Integer.valueOf(hash$iv$iv))) {
                ComposerHelpers.setCompositeKeyHash(hash$iv$iv, $this$ComposeNode_u2d7rHw0_u24lambda_u241017_u240_u240_u2402, hash$iv$iv, fallbackProviders);
            }
            Updater.set_impl_2($this$ComposeNode_u2d7rHw0_u24lambda_u241017_u240_u240_u2402, modifier$iv$iv, ServiceProviders.primaryProvider);
            RowScopeObject rowScope = RowScopeObject.INSTANCE;
            // Both buttons take weight 1 with fill, so they split the row width equally and are
            // centered vertically.
            Modifier modifier = rowScope.alignWeight(AlignmentHolder.CenterVertically, 1.0f, true);
            PingTextButtons.PingTextButton("卡密兑换", this.onRedeemClick, modifier, false, null, composer, 6, 24);
            Modifier modifier$2 = rowScope.alignWeight(AlignmentHolder.CenterVertically, 1.0f, true);
            PingTextButtons.PingTextOutlinedButton("了解 VIP", this.onUpgradeClick, modifier$2, false, composer, 6, 8);
            // The row closes here, so the logout and delete buttons are placed outside it.
            composer.endNode();
            // These buttons exist only while loggedIn is true.
            if (((AccountUiState) this.vipState$delegate.getValue()).loggedIn) {
                // Each setter is built on the first composition of its group and reused
                // afterwards. The distinct group keys keep the two remembered values in separate
                // slots.
                composer.startReplaceGroup(1670840120);
                Object it$iv$iv = composer.rememberedValue();
                if (it$iv$iv == Composer.Companion_2.getEmpty()) {
                    it$iv$iv = new StateSetter(this.logoutRequested$delegate, 6);
                    composer.updateRememberedValue(it$iv$iv);
                }
                Function0 logoutAction$iv = (Function0) it$iv$iv;
                composer.endReplaceGroup();
                ProfileScreenHost.RedPillButton("退出登录", logoutAction$iv, composer, 0);
                composer.startReplaceGroup(1670842680);
                Object it$iv$iv2 = composer.rememberedValue();
                if (it$iv$iv2 == Composer.Companion_2.getEmpty()) {
                    it$iv$iv2 = new StateSetter(this.deleteRequested$delegate, 7);
                    composer.updateRememberedValue(it$iv$iv2);
                }
                Function0 deleteAction$iv = (Function0) it$iv$iv2;
                composer.endReplaceGroup();
                ProfileScreenHost.RedPillButton("注销账号", deleteAction$iv, composer, 0);
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // Bridge for the generic call. p3 must be a Number.
        invoke((SectionCardScope) p1, (Composer) p2, ((Number) p3).intValue());
        return Unit.INSTANCE;
    }
}
