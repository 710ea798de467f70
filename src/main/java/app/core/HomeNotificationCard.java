package app.core;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;

public final class HomeNotificationCard implements TernaryFunction {
    public final Action onGrantClick;
    public final State permissionState;

    public HomeNotificationCard(Action action, State state) {
        this.onGrantClick = action;
        this.permissionState = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        invoke((SectionCardScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        Unit unit = Unit.INSTANCE;
        return unit;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(SectionCardScope SectionCard, Composer composer, int i) {
        IconVector icon;
        PermissionStatus status;
        Intrinsics.checkNotNullParameter(SectionCard, "$this$SectionCard");
        // When no input changed and recomposition is not forced, the previous output is reused.
        if ((i & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1985201125, i, -1, "example.pingtext.ui.screens.HomeScreen.<anonymous>.<anonymous> (HomeScreen.kt:68)");
        }
        VerticalBias verticalBias = ArrangementSpec.centerVertically;
        Arrangement.INSTANCE.getClass();
        RowSpacing spacing = Arrangement.spacedBy(12);
        AlignmentHolder alignmentHolder = AlignmentHolder.DEFAULT;
        MeasurePolicy rowMeasurePolicy = RowLayout.rowMeasurePolicy(spacing, verticalBias, composer, 54);
        int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
        Modifier materialized = AlignmentKt.materialize(composer, alignmentHolder);
        SharedConstants.defaultValue.getClass();
        ComposeNode factory = ServiceProviders.defaultConfig;
        // A new row node is created only while inserting; otherwise the existing node is reused.
        // endNode below closes it.
        if (composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(factory);
        } else {
            composer.useNode();
        }
        Composer nodeComposer = Updater.constructor_impl(composer);
        Updater.set_impl_2(nodeComposer, rowMeasurePolicy, ServiceProviders.tertiaryProvider);
        Updater.set_impl_2(nodeComposer, currentCompositionLocalMap, ServiceProviders.secondaryProvider);
        ComposeKeyUpdater keyUpdater = ServiceProviders.fallbackProvider;
        // The key hash is rewritten only on insert, or when the remembered value differs.
        if (nodeComposer.getInserting() || !Intrinsics.areEqual(nodeComposer.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
            ComposerHelpers.updateCompositeKeyHash(currentCompositeKeyHash, nodeComposer, currentCompositeKeyHash, keyUpdater);
        }
        Updater.set_impl_2(nodeComposer, materialized, ServiceProviders.primaryProvider);
        status = (PermissionStatus) this.permissionState.getValue();
        // Each icon vector is built on first use and cached in a static field, so later
        // compositions reuse it.
        if (!status.ready) {
            icon = ResultKt.notificationsOffIcon;
            if (icon == null) {
                IconBuilder builder = new IconBuilder("Filled.NotificationsOff");
                DefaultsHolder sk = ComposeDefaults.defaultInstance;
                SolidColorBrush by = new SolidColorBrush(AlignmentConstants.defaultColor);
                PathBuilder path = new PathBuilder();
                path.moveTo(20.0f, 18.69f);
                path.lineTo(7.84f, 6.14f);
                path.lineTo(5.27f, 3.49f);
                path.lineTo(4.0f, 4.76f);
                path.relativeLineTo(2.8f, 2.8f);
                path.horizontalTo(0.01f);
                path.curveTo(-0.52f, 0.99f, -0.8f, 2.16f, -0.8f, 3.42f);
                path.horizontalTo(5.0f);
                path.relativeLineTo(-2.0f, 2.0f);
                path.horizontalTo(1.0f);
                path.verticalTo(13.73f);
                path.relativeLineTo(2.0f, 2.0f);
                path.lineTo(21.0f, 19.72f);
                path.relativeLineTo(-1.0f, -1.03f);
                path.close();
                path.moveTo(12.0f, 22.0f);
                path.curveTo(1.11f, 0.0f, 2.0f, -0.89f, 2.0f, -2.0f);
                path.verticalTo(-4.0f);
                path.curveTo(0.0f, 1.11f, 0.89f, 2.0f, 2.0f, 2.0f);
                path.close();
                path.moveTo(18.0f, 14.68f);
                path.lineTo(18.0f, 11.0f);
                path.curveTo(0.0f, -3.08f, -1.64f, -5.64f, -4.5f, -6.32f);
                path.lineTo(13.5f, 4.0f);
                path.curveTo(0.0f, -0.83f, -0.67f, -1.5f, -1.5f, -1.5f);
                path.quadTo(-1.5f, 0.67f, -1.5f, 1.5f);
                path.horizontalTo(0.68f);
                path.curveTo(-0.15f, 0.03f, -0.29f, 0.08f, -0.42f, 0.12f);
                path.curveTo(-0.1f, 0.03f, -0.2f, 0.07f, -0.3f, 0.11f);
                path.verticalTo(-0.01f);
                path.curveTo(-0.01f, 0.0f, -0.01f, 0.0f, -0.02f, 0.01f);
                path.curveTo(-0.23f, 0.09f, -0.46f, 0.2f, -0.68f, 0.31f);
                path.curveTo(0.0f, 0.0f, -0.01f, 0.0f, -0.01f, 0.01f);
                path.lineTo(18.0f, 14.68f);
                path.close();
                IconBuilder.addPath(builder, path.commands, by);
                icon = builder.build();
                ResultKt.notificationsOffIcon = icon;
            }
        } else {
            icon = CoroutineLauncher.notificationsActiveIcon;
            if (icon == null) {
                IconBuilder builder = new IconBuilder("Filled.NotificationsActive");
                DefaultsHolder sk2 = ComposeDefaults.defaultInstance;
                SolidColorBrush by2 = new SolidColorBrush(AlignmentConstants.defaultColor);
                PathBuilder path = new PathBuilder();
                path.moveTo(7.58f, 4.08f);
                path.lineTo(6.15f, 2.65f);
                path.absoluteCurveTo(3.75f, 4.48f, 2.17f, 7.3f, 2.03f, 10.5f);
                path.verticalTo(2.0f);
                path.curveTo(0.15f, -2.65f, 1.51f, -4.97f, 3.55f, -6.42f);
                path.close();
                path.moveTo(19.97f, 10.5f);
                path.verticalTo(2.0f);
                path.curveTo(-0.15f, -3.2f, -1.73f, -6.02f, -4.12f, -7.85f);
                path.relativeLineTo(-1.42f, 1.43f);
                path.curveTo(2.02f, 1.45f, 3.39f, 3.77f, 3.54f, 6.42f);
                path.close();
                path.moveTo(18.0f, 11.0f);
                path.curveTo(0.0f, -3.07f, -1.64f, -5.64f, -4.5f, -6.32f);
                path.lineTo(13.5f, 4.0f);
                path.curveTo(0.0f, -0.83f, -0.67f, -1.5f, -1.5f, -1.5f);
                path.quadTo(-1.5f, 0.67f, -1.5f, 1.5f);
                path.horizontalTo(0.68f);
                path.absoluteCurveTo(7.63f, 5.36f, 6.0f, 7.92f, 6.0f, 11.0f);
                path.horizontalTo(5.0f);
                path.relativeLineTo(-2.0f, 2.0f);
                path.horizontalTo(1.0f);
                path.verticalTo(16.0f);
                path.horizontalTo(-1.0f);
                path.relativeLineTo(-2.0f, -2.0f);
                path.horizontalTo(-5.0f);
                path.close();
                path.moveTo(12.0f, 22.0f);
                path.curveTo(0.14f, 0.0f, 0.27f, -0.01f, 0.4f, -0.04f);
                path.curveTo(0.65f, -0.14f, 1.18f, -0.58f, 1.44f, -1.18f);
                path.curveTo(0.1f, -0.24f, 0.15f, -0.5f, 0.15f, -0.78f);
                path.verticalTo(-4.0f);
                path.curveTo(0.01f, 1.1f, 0.9f, 2.0f, 2.01f, 2.0f);
                path.close();
                IconBuilder.addPath(builder, path.commands, by2);
                icon = builder.build();
                CoroutineLauncher.notificationsActiveIcon = icon;
            }
        }
        // The replace group wraps a branch that may read the theme. Group keys must stay unique
        // within this lambda.
        composer.startReplaceGroup(1143190921);
        // Ready uses a fixed palette colour; otherwise the theme's muted colour is used.
        long iconTint = ((PermissionStatus) this.permissionState.getValue()).ready ? ColorPalette2.ColorSwatch01 : AppTheme.INSTANCE.getColorScheme(composer, 0).mutedColor;
        composer.endReplaceGroup();
        IconComponents.Icon_ww6aTOc(icon, null, null, iconTint, composer, 48, 4);
        // Every read goes through State, so a change to permissionState recomposes this lambda.
        String str = ((PermissionStatus) this.permissionState.getValue()).ready ? "\u5b88\u62a4\u4e2d" : "\u6743\u9650\u7f3a\u5931";
        AppTheme appTheme = AppTheme.INSTANCE;
        TextStyle textStyle = appTheme.getTypography(composer, 0).titleStyle;
        composer.startReplaceGroup(1143200102);
        long labelColor = ((PermissionStatus) this.permissionState.getValue()).ready ? ColorPalette2.ColorSwatch02 : appTheme.getColorScheme(composer, 0).warningColor;
        composer.endReplaceGroup();
        TextComponents.Text__4IGK_g(str, null, labelColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65530);
        // Closes the row, so only the icon and title sit inside it. Everything after is emitted
        // outside the row.
        composer.endNode();
        status = (PermissionStatus) this.permissionState.getValue();
        // When not ready, the missing items are joined into the message; an empty list still
        // produces the surrounding text.
        String str2 = status.ready ? "\u77ed\u4fe1 \u00b7 \u901a\u77e5 \u00b7 \u60ac\u6d6e\u7a97 \u00b7 \u7535\u6c60\u767d\u540d\u5355\u5747\u5df2\u5c31\u7eea\uff0c\u91cd\u8981\u77ed\u4fe1\u8fdb\u6765\u5373\u63d0\u9192\u3002" : ComposerHelpers.concat("\u7f3a\u5c11\uff1a", CollectionUtils.joinToString(((PermissionStatus) this.permissionState.getValue()).missingItems, "\u3001", null, null, null, 62), "\u3002\u8865\u9f50\u540e\u8baf\u94c3\u624d\u80fd\u7184\u5c4f\u79d2\u54cd\u3002");
        TextStyle textStyle2 = appTheme.getTypography(composer, 0).bodyStyle;
        TextComponents.Text__4IGK_g(str2, null, appTheme.getColorScheme(composer, 0).mutedColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle2, composer, 0, 0, 65530);
        composer.startReplaceGroup(-490391506);
        status = (PermissionStatus) this.permissionState.getValue();
        // The button appears unless the status is both ready and confirmed.
        if (!status.ready || !((PermissionStatus) this.permissionState.getValue()).confirmed) {
            PingTextButtons.PingTextButton("\u53bb\u5f00\u542f\u6240\u9700\u6743\u9650", this.onGrantClick, null, false, null, composer, 6, 28);
        }
        composer.endReplaceGroup();
        status = (PermissionStatus) this.permissionState.getValue();
        String str3 = status.statusMessage;
        // The status line is shown only when a message is set.
        if (str3 != null) {
            TextStyle textStyle3 = appTheme.getTypography(composer, 0).captionStyle;
            TextComponents.Text__4IGK_g(str3, null, appTheme.getColorScheme(composer, 0).mutedColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle3, composer, 0, 0, 65530);
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
