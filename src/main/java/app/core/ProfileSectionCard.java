/*
 * Renders a profile card inside a caller's ColumnScope from an AccountUiState held in a Compose
 * State. A row holds a clickable avatar icon and a weighted column, which shows either account
 * details (masked phone, badge or role chip, a status line, an email row with a change button, an
 * optional offline hint) or a logged-out notice. Below the row come benefits and settings buttons
 * when logged in, or a login button otherwise. Every startReusableNode and startReplaceGroup must
 * be closed by its matching end call in nesting order, and the verified badge vector is cached
 * statically across instances.
 */
package app.core;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;

/**
 * Callbacks and state are fixed at construction; every render reads the account state afresh
 * through uiStateHolder.getValue().
 */
public final class ProfileSectionCard implements Function3 {
    /**
     * Read several times per render, each read cast to AccountUiState; a value of any other type
     * fails with ClassCastException.
     */
    public final State uiStateHolder;
    /**
     * Only handed to the StateSetter remembered for the change-email button; this class never
     * reads it directly.
     */
    public final MutableState dialogState;
    /**
     * Runs from the benefits comparison button, which is shown only when logged in.
     */
    public final Function0 onBenefitsClick;
    /**
     * Runs from the settings / change password button, which is shown only when logged in.
     */
    public final Function0 onSettingsClick;
    /**
     * Runs from the login / register button, which is shown only when logged out.
     */
    public final Function0 onLoginClick;
    /**
     * Runs when the 56 by 56 avatar icon is tapped, in both login states.
     */
    public final Function0 onNicknameClick;

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // Generic entry point: p3 must be a Number, and its int value becomes the flags argument.
        // The result is always Unit.INSTANCE.
        invoke((ColumnScope) p1, (Composer) p2, ((Number) p3).intValue());
        return Unit.INSTANCE;
    }

    /** The developer badge, built once. */
    static ImageVector cachedVerifiedIcon;

    /**
     * Argument order differs from field order: the first three callbacks are benefits, settings
     * and login, then the state pair, and the nickname callback comes last.
     */
    public ProfileSectionCard(Function0 action, Function0 action2, Function0 action3, State state, MutableState mutableState, Function0 onNicknameClick) {
        this.onBenefitsClick = action;
        this.onSettingsClick = action2;
        this.onLoginClick = action3;
        this.uiStateHolder = state;
        this.dialogState = mutableState;
        this.onNicknameClick = onNicknameClick;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(ColumnScope sectionCardScope, Composer composer, int i) {
        kotlin.jvm.functions.Function0 nodeConstructor;
        int flags;
        MaterialTheme appTheme;
        long emailColor;
        TextStyle textStyle;
        Intrinsics.checkNotNullParameter(sectionCardScope, "$this$SectionCard");
        // Skips the whole body when the flags have bit 4 set and bit 0 clear and the composer
        // allows skipping: 16 skips, while 17 or 0 does not.
        if ((i & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // This start is paired with traceEventEnd at the end of the method, under the same check.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1354363189, i, -1, "com.example.pingtext.ui.screens.ProfileScreen.<anonymous>.<anonymous> (ProfileScreen.kt:127)");
        }
        // Outer row: children centered vertically with 14 between them; its modifier is the bare
        // Modifier.Companion, so it adds no size or padding.
        Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
        Arrangement.HorizontalOrVertical padding = ComposeBridge.spacedBy(14);
        Modifier alignmentHolder = Modifier.Companion;
        MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(padding, verticalAlignment, composer, 54);
        // Key hash, composition locals and materialized modifier are captured before the node
        // starts, then written into it once it exists.
        int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
        Modifier resolveModifier = ComposedModifierKt.materializeModifier(composer, alignmentHolder);
        // The same constructor is reused for all four nodes this method can emit.
        nodeConstructor = ComposeUiNode.Companion.getConstructor();
        if (composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
        }
        // Creates a fresh node during insertion and otherwise reuses the node in this slot; this
        // outer row is closed by the last endNode.
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(nodeConstructor);
        } else {
            composer.useNode();
        }
        Composer constructor_impl = ComposerHelpers.constructor_impl(composer);
        ComposerHelpers.set_impl_2(constructor_impl, rowMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
        ComposerHelpers.set_impl_2(constructor_impl, currentCompositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
        // Key-hash setter, shared with the nested column and rows below.
        Function2 fallbackProvider = ComposeUiNode.Companion.getSetCompositeKeyHash();
        // The key hash is written only on insertion or when it differs from the remembered one, so
        // recompositions with an unchanged hash skip the write.
        if (constructor_impl.getInserting() || !Intrinsics.areEqual(constructor_impl.rememberedValue(), currentCompositeKeyHash)) {
            ComposerHelpers.applyCompositeKeyHash(currentCompositeKeyHash, constructor_impl, currentCompositeKeyHash, fallbackProvider);
        }
        ComposerHelpers.set_impl_2(constructor_impl, resolveModifier, ComposeUiNode.Companion.getSetModifier());
        RowScopeInstance textModifierHost = RowScopeInstance.INSTANCE;
        // Avatar icon whose content description means change nickname, sized 56 by 56, tinted
        // ColorSwatch01 and clickable with enabled set to true.
        IconComponents.Icon_ww6aTOc(androidx.compose.material.icons.filled.AccountCircleKt.getAccountCircle(androidx.compose.material.icons.Icons.Filled.INSTANCE), "修改昵称", ComposeBridge.clickable(ComposeBridge.height(ComposeBridge.width(alignmentHolder, 56), 56), true, this.onNicknameClick), ColorPalette2.ColorSwatch01, composer, 432, 0);
        // Weight 1 with fill lets the column take all the row width left after the icon and the 14
        // spacing.
        Modifier weight = textModifierHost.weight(alignmentHolder, 1.0f, true);
        // Column: children start-aligned, 4 apart.
        MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(ComposeBridge.spacedBy(4), Alignment.Companion.getStart(), composer, 6);
        int currentCompositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap currentCompositionLocalMap2 = composer.getCurrentCompositionLocalMap();
        Modifier resolveModifier2 = ComposedModifierKt.materializeModifier(composer, weight);
        if (composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
        }
        // Opens the column node, closed by the second-to-last endNode.
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(nodeConstructor);
        } else {
            composer.useNode();
        }
        // Measure policy and locals are passed with their setters in one helper call, where the
        // outer row used separate set_impl_2 calls.
        Composer constructor_impl2 = ComposerHelpers.createNestedComposer(composer, columnMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy(), currentCompositionLocalMap2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
        if (constructor_impl2.getInserting() || !Intrinsics.areEqual(constructor_impl2.rememberedValue(), currentCompositeKeyHash2)) {
            ComposerHelpers.applyCompositeKeyHash(currentCompositeKeyHash2, constructor_impl2, currentCompositeKeyHash2, fallbackProvider);
        }
        ComposerHelpers.set_impl_2(constructor_impl2, resolveModifier2, ComposeUiNode.Companion.getSetModifier());
        // The two branches use distinct replace-group keys so the slot contents of the logged-in
        // and logged-out layouts stay apart when login state flips.
        if (((AccountUiState) this.uiStateHolder.getValue()).loggedIn) {
            composer.startReplaceGroup(816431110);
            // Inner row: masked phone followed by the badge or role chip, 8 apart and vertically
            // centered.
            MeasurePolicy rowMeasurePolicy2 = RowKt.rowMeasurePolicy(ComposeBridge.spacedBy(8), Alignment.Companion.getCenterVertically(), composer, 54);
            int currentCompositeKeyHash3 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap currentCompositionLocalMap3 = composer.getCurrentCompositionLocalMap();
            Modifier resolveModifier3 = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // Opens the inner row node, closed by the endNode right after the chip.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            Composer constructor_impl3 = ComposerHelpers.createNestedComposer(composer, rowMeasurePolicy2, ComposeUiNode.Companion.getSetMeasurePolicy(), currentCompositionLocalMap3, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            if (constructor_impl3.getInserting() || !Intrinsics.areEqual(constructor_impl3.rememberedValue(), currentCompositeKeyHash3)) {
                ComposerHelpers.applyCompositeKeyHash(currentCompositeKeyHash3, constructor_impl3, currentCompositeKeyHash3, fallbackProvider);
            }
            ComposerHelpers.set_impl_2(constructor_impl3, resolveModifier3, ComposeUiNode.Companion.getSetModifier());
            String str = ((AccountUiState) this.uiStateHolder.getValue()).phoneMasked;
            MaterialTheme appTheme2 = MaterialTheme.INSTANCE;
            TextStyle titleStyle = appTheme2.getTypography(composer, 0).getTitleMedium();
            TextComponents.Text__4IGK_g(str, null, ComposeBridge.onSurface(appTheme2.getColorScheme(composer, 0)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65530);
            // Developers get a badge icon plus a chip reading developer; everyone else gets a chip
            // with roleLabel; both chips use ColorSwatch02.
            if (((AccountUiState) this.uiStateHolder.getValue()).isDeveloper) {
                composer.startReplaceGroup(-1766369329);
                ImageVector vectorImage = cachedVerifiedIcon;
                // Built once: two closed subpaths, an outline then an inner mark, added with one
                // solid brush under the name Filled.Verified.
                if (vectorImage == null) {
                    ImageVector.Builder vectorBuilder = ComposeBridge.imageVectorBuilder("Filled.Verified");
                    long solidColorBrush = androidx.compose.ui.graphics.ColorKt.Color(4278190080L);
                    androidx.compose.ui.graphics.vector.PathBuilder pathBuilder = new androidx.compose.ui.graphics.vector.PathBuilder();
                    pathBuilder.moveTo(23.0f, 12.0f);
                    pathBuilder.lineToRelative(-2.44f, -2.79f);
                    pathBuilder.lineToRelative(0.34f, -3.69f);
                    pathBuilder.lineToRelative(-3.61f, -0.82f);
                    pathBuilder.lineTo(15.4f, 1.5f);
                    pathBuilder.lineTo(12.0f, 2.96f);
                    pathBuilder.lineTo(8.6f, 1.5f);
                    pathBuilder.lineTo(6.71f, 4.69f);
                    pathBuilder.lineTo(3.1f, 5.5f);
                    pathBuilder.lineTo(3.44f, 9.2f);
                    pathBuilder.lineTo(1.0f, 12.0f);
                    pathBuilder.lineToRelative(2.44f, 2.79f);
                    pathBuilder.lineToRelative(-0.34f, 3.7f);
                    pathBuilder.lineToRelative(3.61f, 0.82f);
                    pathBuilder.lineTo(8.6f, 22.5f);
                    pathBuilder.lineToRelative(3.4f, -1.47f);
                    pathBuilder.lineToRelative(3.4f, 1.46f);
                    pathBuilder.lineToRelative(1.89f, -3.19f);
                    pathBuilder.lineToRelative(3.61f, -0.82f);
                    pathBuilder.lineToRelative(-0.34f, -3.69f);
                    pathBuilder.lineTo(23.0f, 12.0f);
                    pathBuilder.close();
                    pathBuilder.moveTo(10.09f, 16.72f);
                    pathBuilder.lineToRelative(-3.8f, -3.81f);
                    pathBuilder.lineToRelative(1.48f, -1.48f);
                    pathBuilder.lineToRelative(2.32f, 2.33f);
                    pathBuilder.lineToRelative(5.85f, -5.87f);
                    pathBuilder.lineToRelative(1.48f, 1.48f);
                    pathBuilder.lineTo(10.09f, 16.72f);
                    pathBuilder.close();
                    ComposeBridge.addPath(vectorBuilder, pathBuilder.getNodes(), solidColorBrush);
                    vectorImage = vectorBuilder.build();
                    // Storing the vector here lets every later developer render skip the path
                    // building.
                    cachedVerifiedIcon = vectorImage;
                }
                long badgeColor = ColorPalette2.ColorSwatch02;
                // 22 by 22 badge whose content description means developer badge.
                IconComponents.Icon_ww6aTOc(vectorImage, "开发者徽标", ComposeBridge.height(ComposeBridge.width(alignmentHolder, 22), 22), badgeColor, composer, 432, 0);
                PingComponentsKt.StatusChip_RPmYEkk("developer", badgeColor, composer, 6);
                composer.endReplaceGroup();
                // Both branches assign appTheme and flags, which the code after the inner row
                // reads; Java's definite-assignment rule needs every path to set them.
                appTheme = appTheme2;
                flags = 0;
            } else {
                composer.startReplaceGroup(-1766124615);
                flags = 0;
                appTheme = appTheme2;
                PingComponentsKt.StatusChip_RPmYEkk(((AccountUiState) this.uiStateHolder.getValue()).roleLabel, ColorPalette2.ColorSwatch02, composer, 0);
                composer.endReplaceGroup();
            }
            // Closes the inner row; the status line then goes into the column beneath it.
            composer.endNode();
            AccountUiState accountUiState = (AccountUiState) this.uiStateHolder.getValue();
            // Precedence runs logged out, developer, expired within grace, expired with rules
            // retained, known expiry date, then roleLabel. Example: expired true, inGrace false,
            // rulesRetainedLocked false and expiryText X give the expiry-date label followed by X.
            // Within grace, a null expiryText makes the middle part read --.
            String str2 = !accountUiState.loggedIn ? "未登录" : accountUiState.isDeveloper ? "开发者（白名单验签生效）" : (!accountUiState.expired || !accountUiState.inGrace) ? (!accountUiState.expired || !accountUiState.rulesRetainedLocked) ? accountUiState.expiryText != null ? "到期日：".concat(accountUiState.expiryText) : accountUiState.roleLabel : "已到期 · 规则已保留，续费后恢复" : "已到期 · " + (accountUiState.expiryText == null ? "--" : accountUiState.expiryText) + " · 宽限期仍享原档位";
            MaterialTheme appTheme3 = appTheme;
            TextStyle textStyle2 = appTheme3.getTypography(composer, flags).getBodyMedium();
            TextComponents.Text__4IGK_g(str2, null, ComposeBridge.onSurfaceVariant(appTheme3.getColorScheme(composer, flags)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle2, composer, 0, 0, 65530);
            // Email row: label, address or placeholder, and the change button, 8 apart and
            // vertically centered.
            MeasurePolicy rowMeasurePolicy3 = RowKt.rowMeasurePolicy(ComposeBridge.spacedBy(8), Alignment.Companion.getCenterVertically(), composer, 54);
            int currentCompositeKeyHash4 = ComposablesKt.getCurrentCompositeKeyHash(composer, flags);
            CompositionLocalMap currentCompositionLocalMap4 = composer.getCurrentCompositionLocalMap();
            Modifier resolveModifier4 = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // Opens the email row node, closed by the endNode after the button.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            Composer constructor_impl4 = ComposerHelpers.createNestedComposer(composer, rowMeasurePolicy3, ComposeUiNode.Companion.getSetMeasurePolicy(), currentCompositionLocalMap4, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            if (constructor_impl4.getInserting() || !Intrinsics.areEqual(constructor_impl4.rememberedValue(), currentCompositeKeyHash4)) {
                ComposerHelpers.applyCompositeKeyHash(currentCompositeKeyHash4, constructor_impl4, currentCompositeKeyHash4, fallbackProvider);
            }
            ComposerHelpers.set_impl_2(constructor_impl4, resolveModifier4, ComposeUiNode.Companion.getSetModifier());
            TextStyle textStyle3 = appTheme3.getTypography(composer, 0).getLabelLarge();
            TextComponents.Text__4IGK_g("邮箱", null, ComposeBridge.onSurfaceVariant(appTheme3.getColorScheme(composer, 0)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle3, composer, 6, 0, 65530);
            // A null email shows the placeholder meaning not bound.
            String str3 = ((AccountUiState) this.uiStateHolder.getValue()).email;
            if (str3 == null) {
                str3 = "未绑定";
            }
            TextStyle textStyle4 = appTheme3.getTypography(composer, flags).getLabelLarge();
            // Bound addresses use onSurface; the placeholder uses onSurfaceVariant at 0.6 alpha.
            // Each colour read sits in its own replace group because only one runs per render.
            if (((AccountUiState) this.uiStateHolder.getValue()).email != null) {
                composer.startReplaceGroup(-1765156423);
                emailColor = ComposeBridge.onSurface(appTheme3.getColorScheme(composer, 0));
                composer.endReplaceGroup();
                textStyle = textStyle4;
            } else {
                composer.startReplaceGroup(-1765043521);
                MaterialTheme appTheme4 = appTheme3;
                textStyle = textStyle4;
                emailColor = ComposeBridge.withAlpha(0.6f, ComposeBridge.onSurfaceVariant(appTheme4.getColorScheme(composer, flags)));
                composer.endReplaceGroup();
            }
            // Weight 1 with fill gives the address the rest of the row, leaving the button at the
            // row's end.
            TextComponents.Text__4IGK_g(str3, textModifierHost.weight(alignmentHolder, 1.0f, true), emailColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, flags, 0, 65528);
            composer.startReplaceGroup(-1303852904);
            // The setter is built only when the slot holds the empty marker, so later
            // recompositions hand the button the same action object.
            Object rememberedValue = composer.rememberedValue();
            Composer.Companion companion2 = Composer.Companion;
            if (rememberedValue == companion2.getEmpty()) {
                rememberedValue = new StateSetter(this.dialogState, 5);
                composer.updateRememberedValue(rememberedValue);
            }
            Function0 action = (Function0) rememberedValue;
            composer.endReplaceGroup();
            // Button shape has 12 corners, a 1 wide ColorSwatch01 border, padding of 14 horizontal
            // and 6 vertical, and its label comes from ChangeEmailComposables.changeButtonLabel.
            androidx.compose.ui.graphics.Shape cornersOf = Material3Bridges.roundedShape(12);
            androidx.compose.foundation.BorderStroke borderStroke = ComposeBridge.border(1, ColorPalette2.ColorSwatch01);
            androidx.compose.foundation.layout.PaddingValues paddingValues = ComposeBridge.paddingValues(14, 6, 14, 6);
            androidx.compose.material3.ButtonKt.OutlinedButton(action, null, false, cornersOf, null, null, borderStroke, paddingValues, null, ChangeEmailComposables.changeButtonLabel, composer, 817889286, 310);
            composer.endNode();
            // Optional hint in bodySmall; nothing is emitted when it is null.
            String str4 = ((AccountUiState) this.uiStateHolder.getValue()).offlineCacheHint;
            if (str4 != null) {
                MaterialTheme appTheme5 = appTheme3;
                TextStyle textStyle5 = appTheme5.getTypography(composer, flags).getBodySmall();
                TextComponents.Text__4IGK_g(str4, null, ComposeBridge.onSurfaceVariant(appTheme5.getColorScheme(composer, flags)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle5, composer, 0, 0, 65530);
            }
            // Closes the logged-in group opened at the loggedIn check.
            composer.endReplaceGroup();
        } else {
            // Logged-out column: a title meaning not logged in, then a notice that logging in
            // enables buying or redeeming card codes and cloud backup of rules in three tiers.
            composer.startReplaceGroup(819026678);
            MaterialTheme appTheme6 = MaterialTheme.INSTANCE;
            TextStyle titleStyle2 = appTheme6.getTypography(composer, 0).getTitleMedium();
            TextComponents.Text__4IGK_g("未登录", null, ComposeBridge.onSurface(appTheme6.getColorScheme(composer, 0)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle2, composer, 6, 0, 65530);
            TextStyle bodyStyle = appTheme6.getTypography(composer, 0).getBodyMedium();
            TextComponents.Text__4IGK_g("登录后可购买/核销卡密、云备份规则（三档）。", null, ComposeBridge.onSurfaceVariant(appTheme6.getColorScheme(composer, 0)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 6, 0, 65530);
            composer.endReplaceGroup();
        }
        // Closes the column, then the outer row; dropping either would leave the composer's node
        // nesting unbalanced.
        composer.endNode();
        composer.endNode();
        // Login state is read again after the row; these buttons go straight into the caller's
        // ColumnScope, below the row.
        if (((AccountUiState) this.uiStateHolder.getValue()).loggedIn) {
            composer.startReplaceGroup(255375908);
            // Benefits comparison button first, then the settings / change password button.
            PingTextButtons.PingTextOutlinedButton("我的权益（三档对比）", this.onBenefitsClick, null, false, composer, 6, 12);
            PingTextButtons.PingTextOutlinedButton("设置 / 修改密码", this.onSettingsClick, null, false, composer, 6, 12);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(255566186);
            // 12 << 3 is 96 and 96 & 7168 is 0, so this flags argument equals 6.
            PingTextButtons.PingTextButton("登录 / 注册", this.onLoginClick, null, false, null, composer, 6 | ((12 << 3) & 7168), 28);
            composer.endReplaceGroup();
        }
        // Closes the trace section opened at the start of the method.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
