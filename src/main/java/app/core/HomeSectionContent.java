/*
 * Content lambda for the home screen's recent-reminders section, run inside a section card's
 * column. Each time it composes, it reads HistoryUiState from a State. An empty recent list shows
 * a hint and a button that calls onTestClick. Otherwise it lays out one column per reminder,
 * holding a title row, a time label and a preview. Layout nodes are built by hand through the
 * Composer, so every startReusableNode must be matched by exactly one endNode, in the same order.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;

import java.util.List;

public final class HomeSectionContent implements Function3 {
    /**
     * Called when the empty-state button is pressed; nothing else here invokes it.
     */
    public final Function0 onTestClick;
    /**
     * Holds the reminder history. Reading getValue during composition subscribes this lambda to
     * later changes.
     */
    public final State uiState$delegate;

    @Override
    public final Object invoke(Object sectionCard, Object composer, Object changedFlags) {
        invoke((ColumnScope) sectionCard, (Composer) composer, ((Number) changedFlags).intValue());
        return Unit.INSTANCE;
    }

    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(ColumnScope SectionCard, Composer composer, int changedFlags) {
        // Skips the whole body only when masking with 17 leaves 16 and the composer allows
        // skipping; the previous UI then stays as it was.
        if ((changedFlags & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(191829347, changedFlags, -1, "com.examplecorp.pingtext.ui.screens.HomeScreen.<anonymous>.<anonymous> (HomeScreen.kt:111)");
        }
        State uiState = this.uiState$delegate;
        // The empty and non-empty branches use different replace-group keys, so switching between
        // them discards one subtree and builds the other.
        if (((HistoryUiState) uiState.getValue()).recent.isEmpty()) {
            composer.startReplaceGroup(1978580071);
            MaterialTheme appTheme = MaterialTheme.INSTANCE;
            TextStyle textStyle = appTheme.getTypography(composer, 0).getBodyMedium();
            // The hint text uses the bodyMedium style and the theme's onSurfaceVariant color.
            TextComponents.Text__4IGK_g("暂无提醒记录。可先到「提醒测试」页一键试放，确认效果正常。", null, ComposeBridge.onSurfaceVariant(appTheme.getColorScheme(composer, 0)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 6, 0, 65530);
            PingTextButtons.PingTextButton("去提醒测试", this.onTestClick, null, false, null, composer, 6, 28);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(1978945747);
            // Outer column: spacedBy(10) between reminder entries, with children aligned to the
            // start edge. Modifier.Companion also serves as the plain modifier for the rows
            // inside.
            Arrangement.Vertical vertical = ComposeBridge.spacedBy(10);
            Modifier alignment = Modifier.Companion;
            Alignment.Horizontal horizontal = Alignment.Companion.getStart();
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(vertical, horizontal, composer, 6);
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize = ComposedModifierKt.materializeModifier(composer, alignment);
            // The same node constructor is reused for every node below, columns and rows alike.
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // On first insertion a new layout node is created; on recomposition the existing node
            // in this slot is reused.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer constructor_impl = ComposerHelpers.constructor_impl(composer);
            ComposerHelpers.set_impl_2(constructor_impl, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerHelpers.set_impl_2(constructor_impl, currentCompositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            // The key hash is written only for a new node, or when the remembered hash differs,
            // which avoids redundant updates.
            if (constructor_impl.getInserting() || !Intrinsics.areEqual(constructor_impl.rememberedValue(), currentCompositeKeyHash)) {
                ComposerHelpers.applyCompositeKeyHash(currentCompositeKeyHash, constructor_impl, currentCompositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            }
            ComposerHelpers.set_impl_2(constructor_impl, modifierMaterialize, ComposeUiNode.Companion.getSetModifier());
            // Entries are composed in list order inside one replace group, so their slots are
            // matched by position between recompositions.
            composer.startReplaceGroup(1143259103);
            for (ReminderView reminderView : (List<ReminderView>) ((HistoryUiState) uiState.getValue()).recent) {
                // Each entry is a full-width column with spacedBy(2) between its title row and its
                // preview.
                Modifier modifierFillMaxWidth = ComposeBridge.FILL_MAX_WIDTH;
                Arrangement.Vertical vertical2 = ComposeBridge.spacedBy(2);
                MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(vertical2, horizontal, composer, 6);
                int currentCompositeKeyHash3 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                CompositionLocalMap currentCompositionLocalMap2 = composer.getCurrentCompositionLocalMap();
                Modifier modifierMaterialize2 = ComposedModifierKt.materializeModifier(composer, modifierFillMaxWidth);
                Function0 constructor2 = ComposeUiNode.Companion.getConstructor();
                if (composer.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor2);
                } else {
                    composer.useNode();
                }
                Composer constructor_impl2 = ComposerHelpers.constructor_impl(composer);
                ComposerHelpers.set_impl_2(constructor_impl2, columnMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                ComposerHelpers.set_impl_2(constructor_impl2, currentCompositionLocalMap2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                if (constructor_impl2.getInserting() || !Intrinsics.areEqual(constructor_impl2.rememberedValue(), currentCompositeKeyHash3)) {
                    ComposerHelpers.applyCompositeKeyHash(currentCompositeKeyHash3, constructor_impl2, currentCompositeKeyHash3, ComposeUiNode.Companion.getSetCompositeKeyHash());
                }
                ComposerHelpers.set_impl_2(constructor_impl2, modifierMaterialize2, ComposeUiNode.Companion.getSetModifier());
                Alignment.Vertical vertical3 = Alignment.Companion.getCenterVertically();
                // The row centers its children vertically and packs them from the start edge.
                MeasurePolicy measurePolicyRowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), vertical3, composer, 48);
                int currentCompositeKeyHash5 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                CompositionLocalMap currentCompositionLocalMap3 = composer.getCurrentCompositionLocalMap();
                Modifier modifierMaterialize3 = ComposedModifierKt.materializeModifier(composer, alignment);
                if (composer.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor2);
                } else {
                    composer.useNode();
                }
                // The row node is set up through createNestedComposer with its measure policy and
                // composition locals. It then gets the key hash and modifier, as the columns do.
                Composer constructor_impl3 = ComposerHelpers.createNestedComposer(composer, measurePolicyRowMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy(), currentCompositionLocalMap3, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                if (constructor_impl3.getInserting() || !Intrinsics.areEqual(constructor_impl3.rememberedValue(), currentCompositeKeyHash5)) {
                    ComposerHelpers.applyCompositeKeyHash(currentCompositeKeyHash5, constructor_impl3, currentCompositeKeyHash5, ComposeUiNode.Companion.getSetCompositeKeyHash());
                }
                ComposerHelpers.set_impl_2(constructor_impl3, modifierMaterialize3, ComposeUiNode.Companion.getSetModifier());
                RowScopeInstance companion2 = RowScopeInstance.INSTANCE;
                // The title reads 【rule name】sender: rule "Traffic" with sender "12122" gives
                // 【Traffic】12122. Weight 1 with fill lets the title take the row's free width,
                // leaving the time text at its natural size.
                String strA2 = "【" + reminderView.ruleName + "】" + reminderView.sender;
                MaterialTheme appTheme = MaterialTheme.INSTANCE;
                TextStyle textStyle2 = appTheme.getTypography(composer, 0).getTitleMedium();
                long j = ColorPalette2.ColorSwatch02;
                // The title is limited to one line, with softWrap off. The 55288 mask marks which
                // arguments keep their defaults.
                TextComponents.Text__4IGK_g(strA2, companion2.weight(alignment, 1.0f, true), j, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, textStyle2, composer, 384, 3120, 55288);
                TextStyle textStyle3 = appTheme.getTypography(composer, 0).getBodySmall();
                long j2 = ComposeBridge.onSurfaceVariant(appTheme.getColorScheme(composer, 0));
                // The time label sits after the title in the same row and uses the bodySmall
                // style.
                TextComponents.Text__4IGK_g(reminderView.timeText, null, j2, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle3, composer, 0, 0, 65530);
                // Closes the row, so the preview below is added to the entry's column, under the
                // row.
                composer.endNode();
                TextStyle textStyle4 = appTheme.getTypography(composer, 0).getLabelSmall();
                long long2 = ComposeBridge.outline(appTheme.getColorScheme(composer, 0));
                // The preview uses labelSmall and the outline color and is capped at two lines.
                TextComponents.Text__4IGK_g(reminderView.preview, null, long2, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, textStyle4, composer, 0, 3120, 55290);
                // Closes the column started for this reminder.
                composer.endNode();
            }
            composer.endReplaceGroup();
            // Closes the outer column, then its replace group; this order mirrors the starts
            // above.
            composer.endNode();
            composer.endReplaceGroup();
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    public HomeSectionContent(Function0 action, State state) {
        this.onTestClick = action;
        this.uiState$delegate = state;
    }
}
