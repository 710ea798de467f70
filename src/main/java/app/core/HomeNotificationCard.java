/*
 * Composable body for a section card that shows whether the required permissions are ready. It
 * reads a PermissionStatus from the state on each use. It lays out a row with an icon and a title,
 * then a body line, an optional grant button and an optional status message. Because it reads the
 * Compose State during composition, the card recomposes when that status changes. The row node is
 * built by hand through the composer, so its start and end calls must stay paired.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.NotificationsActiveKt;
import androidx.compose.material.icons.filled.NotificationsOffKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;

/**
 * Holds the callback run by the grant button and the state read for the status; it keeps no other
 * fields.
 */
public final class HomeNotificationCard implements Function3 {
    public final Function0 onGrantClick;
    public final State permissionState;

    public HomeNotificationCard(Function0 action, State state) {
        this.onGrantClick = action;
        this.permissionState = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The generic entry point unboxes the arguments for the typed overload and always returns
        // Unit.
        invoke((ColumnScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(ColumnScope SectionCard, Composer composer, int i) {
        ImageVector icon;
        PermissionStatus status;
        Intrinsics.checkNotNullParameter(SectionCard, "$this$SectionCard");
        // When the flags allow it and the composer is skipping, the whole body is skipped and the
        // earlier output is kept.
        if ((i & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // Trace start and end happen only while tracing is active, and each call here is matched
        // by traceEventEnd at the bottom.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1985201125, i, -1, "example.pingtext.ui.screens.HomeScreen.<anonymous>.<anonymous> (HomeScreen.kt:68)");
        }
        Alignment.Vertical verticalBias = Alignment.Companion.getCenterVertically();
        Arrangement.HorizontalOrVertical spacing = ComposeBridge.spacedBy(12);
        Modifier alignmentHolder = Modifier.Companion;
        // The row centers its children vertically and places 12 units of spacing between them.
        MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(spacing, verticalBias, composer, 54);
        int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
        Modifier materialized = ComposedModifierKt.materializeModifier(composer, alignmentHolder);
        Function0 factory = ComposeUiNode.Companion.getConstructor();
        // Fails early when no applier is attached, before any node is created.
        if (composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        // A new row node is created only on first insertion; on later compositions the existing
        // node is reused.
        if (composer.getInserting()) {
            composer.createNode(factory);
        } else {
            composer.useNode();
        }
        Composer nodeComposer = ComposerHelpers.constructor_impl(composer);
        ComposerHelpers.set_impl_2(nodeComposer, rowMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
        ComposerHelpers.set_impl_2(nodeComposer, currentCompositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
        Function2 keyUpdater = ComposeUiNode.Companion.getSetCompositeKeyHash();
        // The key hash is written only on insertion or when it differs from the remembered value,
        // which avoids a redundant update on each recomposition.
        if (nodeComposer.getInserting() || !Intrinsics.areEqual(nodeComposer.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
            ComposerHelpers.applyCompositeKeyHash(currentCompositeKeyHash, nodeComposer, currentCompositeKeyHash, keyUpdater);
        }
        ComposerHelpers.set_impl_2(nodeComposer, materialized, ComposeUiNode.Companion.getSetModifier());
        status = (PermissionStatus) this.permissionState.getValue();
        // An active bell icon is shown when status is ready, and a muted one when it is not.
        icon = !status.ready ? NotificationsOffKt.getNotificationsOff(Icons.Filled.INSTANCE) : NotificationsActiveKt.getNotificationsActive(Icons.Filled.INSTANCE);
        // The replace group wraps the branch that may read the theme, so the slot table stays
        // consistent when ready flips.
        composer.startReplaceGroup(1143190921);
        // Ready uses a fixed palette color, and not ready uses the theme's onSurfaceVariant color.
        long iconTint = ((PermissionStatus) this.permissionState.getValue()).ready ? ColorPalette2.ColorSwatch01 : ComposeBridge.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, 0));
        composer.endReplaceGroup();
        IconComponents.Icon_ww6aTOc(icon, null, null, iconTint, composer, 48, 4);
        // The title is one of two fixed strings chosen by ready.
        String str = ((PermissionStatus) this.permissionState.getValue()).ready ? "\u5b88\u62a4\u4e2d" : "\u6743\u9650\u7f3a\u5931";
        MaterialTheme appTheme = MaterialTheme.INSTANCE;
        TextStyle textStyle = appTheme.getTypography(composer, 0).getTitleMedium();
        composer.startReplaceGroup(1143200102);
        // Ready uses a fixed palette color for the title, and not ready uses the theme's error
        // color.
        long labelColor = ((PermissionStatus) this.permissionState.getValue()).ready ? ColorPalette2.ColorSwatch02 : ComposeBridge.error(appTheme.getColorScheme(composer, 0));
        composer.endReplaceGroup();
        TextComponents.Text__4IGK_g(str, null, labelColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65530);
        // Closes the row, so the texts and button after this point are placed in the surrounding
        // column scope.
        composer.endNode();
        status = (PermissionStatus) this.permissionState.getValue();
        // When not ready, missingItems are joined with a fixed separator between a fixed prefix
        // and suffix; an empty list still yields the prefix and suffix with nothing between them.
        String str2 = status.ready ? "\u77ed\u4fe1 \u00b7 \u901a\u77e5 \u00b7 \u60ac\u6d6e\u7a97 \u00b7 \u7535\u6c60\u767d\u540d\u5355\u5747\u5df2\u5c31\u7eea\uff0c\u91cd\u8981\u77ed\u4fe1\u8fdb\u6765\u5373\u63d0\u9192\u3002" : ("\u7f3a\u5c11\uff1a" + String.join("\u3001", ((PermissionStatus) this.permissionState.getValue()).missingItems) + "\u3002\u8865\u9f50\u540e\u8baf\u94c3\u624d\u80fd\u7184\u5c4f\u79d2\u54cd\u3002");
        TextStyle textStyle2 = appTheme.getTypography(composer, 0).getBodyMedium();
        TextComponents.Text__4IGK_g(str2, null, ComposeBridge.onSurfaceVariant(appTheme.getColorScheme(composer, 0)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle2, composer, 0, 0, 65530);
        // The group wraps a button that appears and disappears, so the slots that follow stay
        // aligned.
        composer.startReplaceGroup(-490391506);
        status = (PermissionStatus) this.permissionState.getValue();
        // The button is hidden only when status is both ready and confirmed. For example, ready
        // true with confirmed false still shows it.
        if (!status.ready || !((PermissionStatus) this.permissionState.getValue()).confirmed) {
            PingTextButtons.PingTextButton("\u53bb\u5f00\u542f\u6240\u9700\u6743\u9650", this.onGrantClick, null, false, null, composer, 6, 28);
        }
        composer.endReplaceGroup();
        status = (PermissionStatus) this.permissionState.getValue();
        String str3 = status.statusMessage;
        // The status message line is added only when statusMessage is not null.
        if (str3 != null) {
            TextStyle textStyle3 = appTheme.getTypography(composer, 0).getBodySmall();
            TextComponents.Text__4IGK_g(str3, null, ComposeBridge.onSurfaceVariant(appTheme.getColorScheme(composer, 0)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle3, composer, 0, 0, 65530);
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
