package app.core;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;

import java.util.List;

/**
 * Content of the home section card. With no reminders it shows a hint and a button to the test
 * page. Otherwise it shows a column with one entry per reminder.
 */
public final class HomeSectionContent implements TernaryFunction {
    public final Action onTestClick;
    public final State uiState$delegate;

    @Override
    public final Object invoke(Object sectionCard, Object composer, Object changedFlags) {
        // Generic entry point. It unboxes the flags, runs the typed version and returns Unit.
        invoke((SectionCardScope) sectionCard, (Composer) composer, ((Number) changedFlags).intValue());
        return UnitValue.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(SectionCardScope SectionCard, Composer composer, int changedFlags) {
        // Skips only when bit 0 is clear, bit 4 is set and the composer allows skipping. For
        // example, flags 16 may skip, while 17 or 0 always compose.
        if ((changedFlags & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(191829347, changedFlags, -1, "com.examplecorp.pingtext.ui.screens.HomeScreen.<anonymous>.<anonymous> (HomeScreen.kt:111)");
        }
        State uiState = this.uiState$delegate;
        // The two branches use different replace group keys, so switching between empty and
        // non-empty never mixes their slots.
        if (((HomeUiState) uiState.getValue()).reminders.isEmpty()) {
            composer.startReplaceGroup(1978580071);
            AppTheme appTheme = AppTheme.INSTANCE;
            TextStyleSpec textStyle = appTheme.getTypography(composer, 0).bodyMedium;
            TextComponents.Text__4IGK_g("暂无提醒记录。可先到「提醒测试」页一键试放，确认效果正常。", null, appTheme.getColorScheme(composer, 0).onSurfaceVariant, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 6, 0, 65530);
            // The button runs onTestClick, which the owner supplies.
            PingTextButtons.PingTextButton("去提醒测试", this.onTestClick, null, false, null, composer, 6, 28);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(1978945747);
            // Reminders are spaced 10 apart, and the lines within one reminder are spaced 2 apart.
            VerticalArrangement vertical = Arrangements.spacedBy(10);
            AlignmentHolder alignment = AlignmentHolder.Start;
            HorizontalAlignmentSpec horizontal = ArrangementSpec.Start;
            LayoutPolicy measurePolicy = ColumnLayouts.columnMeasurePolicy(vertical, horizontal, composer, 6);
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            ModifierChain modifierMaterialize = SharedHelpers.materialize(composer, alignment);
            NodeFactory constructor = ServiceProviders.defaultConfig;
            // A missing applier is reported before any node is created.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // On first insertion a new node is created. On later compositions the existing node is
            // reused.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer constructor_impl = Updater.constructor_impl(composer);
            Updater.set_impl_2(constructor_impl, measurePolicy, ServiceProviders.tertiaryProvider);
            Updater.set_impl_2(constructor_impl, currentCompositionLocalMap, ServiceProviders.secondaryProvider);
            // The composite key is written on insertion or when it differs from the remembered
            // one. Otherwise the write is skipped.
            if (constructor_impl.getInserting() || !EqualityUtils.areEqual(constructor_impl.rememberedValue(), currentCompositeKeyHash)) {
                ComposerHelpers.setCompositeKey(currentCompositeKeyHash, constructor_impl, currentCompositeKeyHash, ServiceProviders.fallbackProvider);
            }
            Updater.set_impl_2(constructor_impl, modifierMaterialize, ServiceProviders.primaryProvider);
            // The loop has its own replace group, so a change in the reminder count stays inside
            // it.
            composer.startReplaceGroup(1143259103);
            for (ReminderView reminderView : (List<ReminderView>) ((HomeUiState) uiState.getValue()).reminders) {
                // Each reminder is a full-width column holding a header row and a preview below
                // it.
                FillElement modifierFillMaxWidth = androidx.compose.foundation.layout.II.I;
                VerticalArrangement vertical2 = Arrangements.spacedBy(2);
                LayoutPolicy columnMeasurePolicy = ColumnLayouts.columnMeasurePolicy(vertical2, horizontal, composer, 6);
                int currentCompositeKeyHash3 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                CompositionLocalMap currentCompositionLocalMap2 = composer.getCurrentCompositionLocalMap();
                ModifierChain modifierMaterialize2 = SharedHelpers.materialize(composer, modifierFillMaxWidth);
                NodeFactory constructor2 = ServiceProviders.defaultConfig;
                if (composer.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor2);
                } else {
                    composer.useNode();
                }
                Composer constructor_impl2 = Updater.constructor_impl(composer);
                Updater.set_impl_2(constructor_impl2, columnMeasurePolicy, ServiceProviders.tertiaryProvider);
                Updater.set_impl_2(constructor_impl2, currentCompositionLocalMap2, ServiceProviders.secondaryProvider);
                if (constructor_impl2.getInserting() || !EqualityUtils.areEqual(constructor_impl2.rememberedValue(), currentCompositeKeyHash3)) {
                    ComposerHelpers.setCompositeKey(currentCompositeKeyHash3, constructor_impl2, currentCompositeKeyHash3, ServiceProviders.fallbackProvider);
                }
                Updater.set_impl_2(constructor_impl2, modifierMaterialize2, ServiceProviders.primaryProvider);
                VerticalAlignmentSpec vertical3 = ArrangementSpec.Center;
                // The header row centers the title and time vertically.
                LayoutPolicy measurePolicyRowMeasurePolicy = RowLayoutPolicy.rowMeasurePolicy(Arrangements.Start, vertical3, composer, 48);
                int currentCompositeKeyHash5 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                CompositionLocalMap currentCompositionLocalMap3 = composer.getCurrentCompositionLocalMap();
                ModifierChain modifierMaterialize3 = SharedHelpers.materialize(composer, alignment);
                if (composer.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor2);
                } else {
                    composer.useNode();
                }
                Composer constructor_impl3 = ComposerHelpers.setupNode(composer, measurePolicyRowMeasurePolicy, ServiceProviders.tertiaryProvider, currentCompositionLocalMap3, ServiceProviders.secondaryProvider);
                if (constructor_impl3.getInserting() || !EqualityUtils.areEqual(constructor_impl3.rememberedValue(), currentCompositeKeyHash5)) {
                    ComposerHelpers.setCompositeKey(currentCompositeKeyHash5, constructor_impl3, currentCompositeKeyHash5, ServiceProviders.fallbackProvider);
                }
                Updater.set_impl_2(constructor_impl3, modifierMaterialize3, ServiceProviders.primaryProvider);
                TextModifierHost companion2 = TextModifierHost.INSTANCE;
                // For example, ruleName "A" and sender "B" give "【A】B".
                String strA2 = "【" + reminderView.ruleName + "】" + reminderView.sender;
                AppTheme appTheme = AppTheme.INSTANCE;
                TextStyleSpec textStyle2 = appTheme.getTypography(composer, 0).titleMedium;
                long j = ColorPalette2.ColorSwatch02;
                // The title has weight 1 with fill, so it takes the width the time leaves. It is
                // limited to one line.
                TextComponents.Text__4IGK_g(strA2, companion2.weight(alignment, 1.0f, true), j, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, textStyle2, composer, 384, 3120, 55288);
                TextStyleSpec textStyle3 = appTheme.getTypography(composer, 0).bodySmall;
                long j2 = appTheme.getColorScheme(composer, 0).onSurfaceVariant;
                TextComponents.Text__4IGK_g(reminderView.timeText, null, j2, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle3, composer, 0, 0, 65530);
                // Closes the header row, so the preview below becomes the column's second child.
                composer.endNode();
                TextStyleSpec textStyle4 = appTheme.getTypography(composer, 0).labelSmall;
                long long2 = appTheme.getColorScheme(composer, 0).outline;
                // The preview is limited to two lines.
                TextComponents.Text__4IGK_g(reminderView.preview, null, long2, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, textStyle4, composer, 0, 3120, 55290);
                // Closes this reminder's column. Each startReusableNode in the loop must be
                // matched by exactly one endNode.
                composer.endNode();
            }
            composer.endReplaceGroup();
            // Closes the outer column opened before the loop.
            composer.endNode();
            composer.endReplaceGroup();
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    public HomeSectionContent(Action action, State state) {
        this.onTestClick = action;
        this.uiState$delegate = state;
    }
}
