package app.core;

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
 * Content lambda for a section card. It reads uiStateHolder on every call and shows an icon plus
 * an account column in one row, then buttons below the row that depend on loggedIn.
 */
public final class ProfileSectionCard implements TernaryFunction {
    public final State uiStateHolder;
    public final MutableState dialogState;
    public final Function0 onBenefitsClick;
    public final Function0 onSettingsClick;
    public final Function0 onLoginClick;

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // Generic entry point: p3 must be a Number, and its int value becomes the flags argument.
        // The result is always y80.INSTANCE.
        invoke((SectionCardScope) p1, (Composer) p2, ((Number) p3).intValue());
        return y80.INSTANCE;
    }

    public ProfileSectionCard(Function0 action, Function0 action2, Function0 action3, State state, MutableState mutableState) {
        this.onBenefitsClick = action;
        this.onSettingsClick = action2;
        this.onLoginClick = action3;
        this.uiStateHolder = state;
        this.dialogState = mutableState;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(SectionCardScope sectionCardScope, Composer composer, int i) {
        NodeConstructor nodeConstructor;
        int flags;
        AppTheme appTheme;
        long emailColor;
        a60 textStyle;
        Intrinsics.checkNotNullParameter(sectionCardScope, "$this$SectionCard");
        // Skips the whole body only when the composer allows skipping and the flags say the scope
        // input is unchanged.
        if ((i & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1354363189, i, -1, "com.example.pingtext.ui.screens.ProfileScreen.<anonymous>.<anonymous> (ProfileScreen.kt:127)");
        }
        p4 verticalAlignment = ArrangementSpec.verticalAlignment;
        y2 padding = B2.ll(14);
        AlignmentHolder alignmentHolder = AlignmentHolder.BASE;
        Fz rowMeasurePolicy = RowLayoutPolicy.rowMeasurePolicy(padding, verticalAlignment, composer, 54);
        int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
        lA resolveModifier = AlignmentKt.resolveModifier(composer, alignmentHolder);
        // The same node constructor is used for every layout node opened below.
        nodeConstructor = LayoutNodeFactory.defaultConfig;
        if (composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
        }
        // Each startReusableNode here must be closed by a matching endNode: this row closes
        // second-to-last at the end, after its column.
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(nodeConstructor);
        } else {
            composer.useNode();
        }
        Composer constructor_impl = Updater.constructor_impl(composer);
        Updater.set_impl_2(constructor_impl, rowMeasurePolicy, LayoutNodeFactory.tertiaryProvider);
        Updater.set_impl_2(constructor_impl, currentCompositionLocalMap, LayoutNodeFactory.secondaryProvider);
        KeyHashSetter fallbackProvider = LayoutNodeFactory.fallbackProvider;
        // The key hash is written only for a new node or when the stored value differs, so an
        // unchanged hash costs no update.
        if (constructor_impl.getInserting() || !Intrinsics.areEqual(constructor_impl.rememberedValue(), currentCompositeKeyHash)) {
            ComposerHelpers.ensureCompositeKey(currentCompositeKeyHash, constructor_impl, currentCompositeKeyHash, fallbackProvider);
        }
        Updater.set_impl_2(constructor_impl, resolveModifier, LayoutNodeFactory.primaryProvider);
        TextModifierHost textModifierHost = TextModifierHost.INSTANCE;
        IconComponents.Icon_ww6aTOc(AlignmentKt.defaultIconVector(), null, androidx.compose.foundation.layout.II.lI(alignmentHolder, 56), ColorPalette2.ColorSwatch01, composer, 432, 0);
        lA weight = textModifierHost.weight(alignmentHolder, 1.0f, true);
        Fz columnMeasurePolicy = ColumnLayouts.columnMeasurePolicy(B2.ll(4), ArrangementSpec.horizontalAlignment, composer, 6);
        int currentCompositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap currentCompositionLocalMap2 = composer.getCurrentCompositionLocalMap();
        lA resolveModifier2 = AlignmentKt.resolveModifier(composer, weight);
        if (composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
        }
        // This column node is closed by the first of the two final endNode calls, before the outer
        // row.
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(nodeConstructor);
        } else {
            composer.useNode();
        }
        Composer constructor_impl2 = ComposerHelpers.setupComposer(composer, columnMeasurePolicy, LayoutNodeFactory.tertiaryProvider, currentCompositionLocalMap2, LayoutNodeFactory.secondaryProvider);
        if (constructor_impl2.getInserting() || !Intrinsics.areEqual(constructor_impl2.rememberedValue(), currentCompositeKeyHash2)) {
            ComposerHelpers.ensureCompositeKey(currentCompositeKeyHash2, constructor_impl2, currentCompositeKeyHash2, fallbackProvider);
        }
        Updater.set_impl_2(constructor_impl2, resolveModifier2, LayoutNodeFactory.primaryProvider);
        // Each branch gets its own replace group key, so switching between logged in and logged
        // out replaces the slots instead of reusing mismatched ones.
        if (((AccountUiState) this.uiStateHolder.getValue()).loggedIn) {
            composer.startReplaceGroup(816431110);
            Fz rowMeasurePolicy2 = RowLayoutPolicy.rowMeasurePolicy(B2.ll(8), ArrangementSpec.verticalAlignment, composer, 54);
            int currentCompositeKeyHash3 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap currentCompositionLocalMap3 = composer.getCurrentCompositionLocalMap();
            lA resolveModifier3 = AlignmentKt.resolveModifier(composer, AlignmentHolder.BASE);
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            Composer constructor_impl3 = ComposerHelpers.setupComposer(composer, rowMeasurePolicy2, LayoutNodeFactory.tertiaryProvider, currentCompositionLocalMap3, LayoutNodeFactory.secondaryProvider);
            if (constructor_impl3.getInserting() || !Intrinsics.areEqual(constructor_impl3.rememberedValue(), currentCompositeKeyHash3)) {
                ComposerHelpers.ensureCompositeKey(currentCompositeKeyHash3, constructor_impl3, currentCompositeKeyHash3, fallbackProvider);
            }
            Updater.set_impl_2(constructor_impl3, resolveModifier3, LayoutNodeFactory.primaryProvider);
            String str = ((AccountUiState) this.uiStateHolder.getValue()).phoneMasked;
            AppTheme appTheme2 = AppTheme.INSTANCE;
            a60 titleStyle = appTheme2.getTypography(composer, 0).titleStyle;
            TextComponents.Text__4IGK_g(str, null, appTheme2.getColorScheme(composer, 0).I11, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65530);
            if (((AccountUiState) this.uiStateHolder.getValue()).isDeveloper) {
                composer.startReplaceGroup(-1766369329);
                // The verified icon is built once and kept in a static field. Later compositions
                // reuse the cached image.
                VectorImage vectorImage = PackedSize.cachedVerifiedIcon;
                if (vectorImage == null) {
                    VectorBuilder vectorBuilder = new VectorBuilder("Filled.Verified");
                    DefaultsHolder defaultsHolder = ComposeDefaults.defaultInstance;
                    SolidColorBrush solidColorBrush = new SolidColorBrush(ColorValue.BASE_FILL);
                    nH pathBuilder = new nH();
                    pathBuilder.III(23.0f, 12.0f);
                    pathBuilder.l1(-2.44f, -2.79f);
                    pathBuilder.l1(0.34f, -3.69f);
                    pathBuilder.l1(-3.61f, -0.82f);
                    pathBuilder.ll(15.4f, 1.5f);
                    pathBuilder.ll(12.0f, 2.96f);
                    pathBuilder.ll(8.6f, 1.5f);
                    pathBuilder.ll(6.71f, 4.69f);
                    pathBuilder.ll(3.1f, 5.5f);
                    pathBuilder.ll(3.44f, 9.2f);
                    pathBuilder.ll(1.0f, 12.0f);
                    pathBuilder.l1(2.44f, 2.79f);
                    pathBuilder.l1(-0.34f, 3.7f);
                    pathBuilder.l1(3.61f, 0.82f);
                    pathBuilder.ll(8.6f, 22.5f);
                    pathBuilder.l1(3.4f, -1.47f);
                    pathBuilder.l1(3.4f, 1.46f);
                    pathBuilder.l1(1.89f, -3.19f);
                    pathBuilder.l1(3.61f, -0.82f);
                    pathBuilder.l1(-0.34f, -3.69f);
                    pathBuilder.ll(23.0f, 12.0f);
                    pathBuilder.II();
                    pathBuilder.III(10.09f, 16.72f);
                    pathBuilder.l1(-3.8f, -3.81f);
                    pathBuilder.l1(1.48f, -1.48f);
                    pathBuilder.l1(2.32f, 2.33f);
                    pathBuilder.l1(5.85f, -5.87f);
                    pathBuilder.l1(1.48f, 1.48f);
                    pathBuilder.ll(10.09f, 16.72f);
                    pathBuilder.II();
                    VectorBuilder.addPath(vectorBuilder, pathBuilder.II, solidColorBrush);
                    vectorImage = vectorBuilder.build();
                    PackedSize.cachedVerifiedIcon = vectorImage;
                }
                long badgeColor = ColorPalette2.ColorSwatch02;
                // A developer gets the badge icon plus a fixed "developer" chip; anyone else gets
                // a chip with roleLabel only.
                IconComponents.Icon_ww6aTOc(vectorImage, "开发者徽标", androidx.compose.foundation.layout.II.lI(alignmentHolder, 22), badgeColor, composer, 432, 0);
                PingComponentsKt.StatusChip_RPmYEkk("developer", badgeColor, composer, 6);
                composer.endReplaceGroup();
                appTheme = appTheme2;
                flags = 0;
            } else {
                composer.startReplaceGroup(-1766124615);
                flags = 0;
                appTheme = appTheme2;
                PingComponentsKt.StatusChip_RPmYEkk(((AccountUiState) this.uiStateHolder.getValue()).roleLabel, ColorPalette2.ColorSwatch02, composer, 0);
                composer.endReplaceGroup();
            }
            composer.endNode();
            AccountUiState accountUiState = (AccountUiState) this.uiStateHolder.getValue();
            // The first matching case wins. The grace period outranks rules-retained, which
            // outranks expiryText, and roleLabel is the last fallback. For example, expired with
            // inGrace and a null expiryText shows "--" in the middle segment.
            String str2 = !accountUiState.loggedIn ? "未登录" : accountUiState.isDeveloper ? "开发者（白名单验签生效）" : (!accountUiState.expired || !accountUiState.inGrace) ? (!accountUiState.expired || !accountUiState.rulesRetainedLocked) ? accountUiState.expiryText != null ? "到期日：".concat(accountUiState.expiryText) : accountUiState.roleLabel : "已到期 · 规则已保留，续费后恢复" : "已到期 · " + (accountUiState.expiryText == null ? "--" : accountUiState.expiryText) + " · 宽限期仍享原档位";
            AppTheme appTheme3 = appTheme;
            a60 textStyle2 = appTheme3.getTypography(composer, flags).bodyStyle;
            TextComponents.Text__4IGK_g(str2, null, appTheme3.getColorScheme(composer, flags).lIl, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle2, composer, 0, 0, 65530);
            Fz rowMeasurePolicy3 = RowLayoutPolicy.rowMeasurePolicy(B2.ll(8), ArrangementSpec.verticalAlignment, composer, 54);
            int currentCompositeKeyHash4 = ComposablesKt.getCurrentCompositeKeyHash(composer, flags);
            CompositionLocalMap currentCompositionLocalMap4 = composer.getCurrentCompositionLocalMap();
            lA resolveModifier4 = AlignmentKt.resolveModifier(composer, AlignmentHolder.BASE);
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            Composer constructor_impl4 = ComposerHelpers.setupComposer(composer, rowMeasurePolicy3, LayoutNodeFactory.tertiaryProvider, currentCompositionLocalMap4, LayoutNodeFactory.secondaryProvider);
            if (constructor_impl4.getInserting() || !Intrinsics.areEqual(constructor_impl4.rememberedValue(), currentCompositeKeyHash4)) {
                ComposerHelpers.ensureCompositeKey(currentCompositeKeyHash4, constructor_impl4, currentCompositeKeyHash4, fallbackProvider);
            }
            Updater.set_impl_2(constructor_impl4, resolveModifier4, LayoutNodeFactory.primaryProvider);
            a60 textStyle3 = appTheme3.getTypography(composer, 0).labelStyle;
            TextComponents.Text__4IGK_g("邮箱", null, appTheme3.getColorScheme(composer, 0).lIl, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle3, composer, 6, 0, 65530);
            String str3 = ((AccountUiState) this.uiStateHolder.getValue()).email;
            // A missing email still renders the placeholder text, but in a dimmed color.
            if (str3 == null) {
                str3 = "未绑定";
            }
            a60 textStyle4 = appTheme3.getTypography(composer, flags).labelStyle;
            // Each color lookup sits in its own replace group because getColorScheme is a
            // composable call, and the branches must not share slots.
            if (((AccountUiState) this.uiStateHolder.getValue()).email != null) {
                composer.startReplaceGroup(-1765156423);
                emailColor = appTheme3.getColorScheme(composer, 0).I11;
                composer.endReplaceGroup();
                textStyle = textStyle4;
            } else {
                composer.startReplaceGroup(-1765043521);
                AppTheme appTheme4 = appTheme3;
                textStyle = textStyle4;
                // 0.6 alpha on the secondary color dims the placeholder relative to a real
                // address.
                emailColor = ColorValue.withAlpha(0.6f, appTheme4.getColorScheme(composer, flags).lIl);
                composer.endReplaceGroup();
            }
            // The email takes the remaining row width through weight 1, which leaves room for the
            // button after it.
            TextComponents.Text__4IGK_g(str3, textModifierHost.weight(alignmentHolder, 1.0f, true), emailColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, flags, 0, 65528);
            composer.startReplaceGroup(-1303852904);
            // The action is created only on first composition and then remembered. It keeps the
            // dialogState it captured then, even if a later instance holds a different state.
            Object rememberedValue = composer.rememberedValue();
            Composer.Companion companion2 = Composer.Companion;
            if (rememberedValue == companion2.getEmpty()) {
                rememberedValue = new StateSetter(this.dialogState, 5);
                composer.updateRememberedValue(rememberedValue);
            }
            Function0 action = (Function0) rememberedValue;
            composer.endReplaceGroup();
            oP cornersOf = CornerSizes.cornersOf(12);
            H4 borderStroke = AtomicHelper.borderStroke(1, ColorPalette2.ColorSwatch01);
            NG paddingValues = new NG(14, 6, 14, 6);
            DialogDefaults.INSTANCE.getClass();
            ButtonHost.OutlinedButton(action, null, false, cornersOf, null, null, borderStroke, paddingValues, null, DialogDefaults.defaultColors, composer, 817889286, 310);
            // Closes the email row. The offline hint below belongs to the column, not the row.
            composer.endNode();
            String str4 = ((AccountUiState) this.uiStateHolder.getValue()).offlineCacheHint;
            // No hint line is emitted when offlineCacheHint is null.
            if (str4 != null) {
                AppTheme appTheme5 = appTheme3;
                a60 textStyle5 = appTheme5.getTypography(composer, flags).captionStyle;
                TextComponents.Text__4IGK_g(str4, null, appTheme5.getColorScheme(composer, flags).lIl, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle5, composer, 0, 0, 65530);
            }
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(819026678);
            AppTheme appTheme6 = AppTheme.INSTANCE;
            a60 titleStyle2 = appTheme6.getTypography(composer, 0).titleStyle;
            TextComponents.Text__4IGK_g("未登录", null, appTheme6.getColorScheme(composer, 0).I11, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle2, composer, 6, 0, 65530);
            a60 bodyStyle = appTheme6.getTypography(composer, 0).bodyStyle;
            TextComponents.Text__4IGK_g("登录后可购买/核销卡密、云备份规则（三档）。", null, appTheme6.getColorScheme(composer, 0).lIl, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 6, 0, 65530);
            composer.endReplaceGroup();
        }
        // Closes the column, then the outer row, in reverse order of opening.
        composer.endNode();
        composer.endNode();
        // These buttons come after the row closes, so they sit below it in the card, not inside
        // the account column.
        if (((AccountUiState) this.uiStateHolder.getValue()).loggedIn) {
            composer.startReplaceGroup(255375908);
            PingButtonsKt.PingTextOutlinedButton("我的权益（三档对比）", this.onBenefitsClick, null, false, composer, 6, 12);
            PingButtonsKt.PingTextOutlinedButton("设置 / 修改密码", this.onSettingsClick, null, false, composer, 6, 12);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(255566186);
            // The flags expression reduces to 6: 12 << 3 is 96, and 96 & 7168 is 0.
            PingButtonsKt.PingTextButton("登录 / 注册", this.onLoginClick, null, false, null, composer, 6 | ((12 << 3) & 7168), 28);
            composer.endReplaceGroup();
        }
        // Matches traceEventStart, which runs only while tracing is active.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
