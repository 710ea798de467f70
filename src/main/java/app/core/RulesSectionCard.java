/*
 * Composable content for a section card of alert rules. It draws a header row with a chip for the
 * user's role and, when at least one rule is not built in, a used/limit line. It then draws one
 * rule card per non-built-in rule and ends with an outlined add button. RulesState is read through
 * the uiState delegate at each use. Every callback is created inside a remember slot keyed on the
 * view model, the rule and, for some, the ui state and launcher, so recompositions reuse the same
 * instances until a key changes. The dialog and selection states from the constructor are not read
 * here; they are only handed to the callbacks.
 */
package app.core;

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

import com.telritec.pingtext.core.entitlements.VipRole;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class RulesSectionCard implements TernaryFunction {
    public final FilePickerLauncher $navigation;
    public final AlertSoundViewModel $viewModel;
    /**
     * Holds the constructor's showEditRuleDialog argument. It is only passed to AddRuleAction.
     */
    public final MutableState<Boolean> expandedRuleId;
    public final MutableState<AlertRule> ruleToDelete;
    public final MutableState<AlertRule> ruleToEdit;
    public final MutableState<Boolean> showAddRuleDialog;
    public final MutableState<Boolean> showDeleteConfirmDialog;
    /**
     * Each getValue() call returns the current RulesState. The body calls it again for each field
     * rather than caching one snapshot, except per rule card.
     */
    public final State uiState$delegate;

    public RulesSectionCard(MutableState<Boolean> showAddRuleDialog, MutableState<Boolean> showDeleteConfirmDialog, MutableState<AlertRule> ruleToDelete, MutableState<AlertRule> ruleToEdit, MutableState<Boolean> showEditRuleDialog, State uiState$delegate, FilePickerLauncher filePickerLauncher, AlertSoundViewModel alertSoundViewModel) {
        this.showAddRuleDialog = showAddRuleDialog;
        this.showDeleteConfirmDialog = showDeleteConfirmDialog;
        this.ruleToDelete = ruleToDelete;
        this.ruleToEdit = ruleToEdit;
        // The showEditRuleDialog parameter is the value stored here.
        this.expandedRuleId = showEditRuleDialog;
        this.uiState$delegate = uiState$delegate;
        this.$navigation = filePickerLauncher;
        this.$viewModel = alertSoundViewModel;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        // The untyped entry casts the scope and composer, unboxes the change flags, delegates to
        // the typed overload and returns Unit.
        invoke((SectionCardScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(SectionCardScope sectionCardScope, Composer composer, int i) {
        String usedSlotsText;
        // Throws before any composition work if the receiver scope is null.
        Intrinsics.checkNotNullParameter(sectionCardScope, "$this$SectionCard");
        // The body runs unless the masked flags equal 16 and the composer allows skipping. In that
        // case the whole group is skipped.
        if ((i & 17) != 16 || !composer.getSkipping()) {
            // Trace start and end are guarded by the same check, so they stay paired.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2022969895, i, -1, "com.telritec.pingtext.ui.screens.RulesScreen.<anonymous>.<anonymous> (RulesScreen.kt:283)");
            }
            VerticalBias verticalBias = AlignmentDefaults.CenterVertically;
            // Row children are spaced 8 apart and centred vertically.
            MeasurePolicy measurePolicyRowMeasurePolicy = RowLayoutPolicy.rowMeasurePolicy(Arrangement.spacedBy(8), verticalBias, composer, 54);
            int current = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            AlignmentHolder alignmentHolder = AlignmentHolder.Center;
            Modifier modifierAlignedModifier = AlignmentKt.alignedModifier(composer, alignmentHolder);
            LayoutNodeFactory layoutNodeFactory = ServiceProviders.defaultConfig;
            // The header row emits its own layout node. The steps are: check the applier, start a
            // reusable node, then create it on first composition or reuse it afterwards. The
            // measure policy, composition locals, composite key and modifier are then set on it.
            // The endNode call after the usage text closes this node and must stay paired with
            // startReusableNode.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(layoutNodeFactory);
            } else {
                composer.useNode();
            }
            Composer nodeComposer = Updater.constructor_impl(composer);
            Updater.set_impl_2(nodeComposer, measurePolicyRowMeasurePolicy, ServiceProviders.tertiaryProvider);
            Updater.set_impl_2(nodeComposer, currentCompositionLocalMap, ServiceProviders.secondaryProvider);
            NodeInitializer nodeInitializer = ServiceProviders.fallbackProvider;
            // The composite key hash is rewritten only on first insert or when the remembered key
            // differs from the current one.
            if (nodeComposer.getInserting() || !Intrinsics.isSameKey(nodeComposer.rememberedValue(), current)) {
                ComposerHelpers.updateCompositeKey(current, nodeComposer, current, nodeInitializer);
            }
            Updater.set_impl_2(nodeComposer, modifierAlignedModifier, ServiceProviders.primaryProvider);
            List presetItems = RulesScreenKt.presetItems;
            // The chip label comes from VipRoleCatalog for the current role.
            VipRole vipRole = ((RulesState) this.uiState$delegate.getValue()).vipRole;
            String roleLabel = VipRoleCatalog.getRoleLabel(vipRole);
            PingComponentsKt.StatusChip_RPmYEkk(roleLabel, ColorPalette2.ColorSwatch02, composer, 48);
            // A replace group wraps the usage text, so slots after it line up whether or not the
            // text is emitted.
            composer.startReplaceGroup(939337225);
            List rules = ((RulesState) this.uiState$delegate.getValue()).rules;
            // The usage line is shown only when at least one rule is not built in.
            customRules:
            {
                // An empty list emits nothing. Otherwise the loop skips built-in rules; if it runs
                // out, the break leaves the block with no text. The first non-built-in rule stops
                // the scan and falls through to the text.
                if (rules == null || !rules.isEmpty()) {
                    Iterator iterator = rules.iterator();
                    do {
                        if (!iterator.hasNext()) {
                            break customRules;
                        }
                    } while (((AlertRule) iterator.next()).isBuiltin());
                    // A limit of Integer.MAX_VALUE shows the unlimited label and any other limit
                    // shows its number. For example, 3 used with a max of 10 produces "已用 3 / 10".
                    if (((RulesState) this.uiState$delegate.getValue()).quota.getLimit().max == Integer.MAX_VALUE) {
                        usedSlotsText = "不限";
                    } else {
                        usedSlotsText = String.valueOf(((RulesState) this.uiState$delegate.getValue()).quota.getLimit().max);
                    }
                    // The used count comes from RulesState.getUsedCount, not from counting the
                    // rules in this list.
                    TextComponents.Text__4IGK_g("已用 " + ((RulesState) this.uiState$delegate.getValue()).getUsedCount() + " / " + usedSlotsText, null, AppTheme.INSTANCE.getColorScheme(composer, 0).onSurfaceVariant, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTheme.INSTANCE.getTypography(composer, 0).bodyStyle, composer, 0, 0, 65530);
                }
            }
            composer.endReplaceGroup();
            // Closes the header row node opened above.
            composer.endNode();
            composer.startReplaceGroup(-321409130);
            Iterable rules2 = ((RulesState) this.uiState$delegate.getValue()).rules;
            // Only non-built-in rules are kept, in list order, so built-in rules never get a card.
            ArrayList arrayList = new ArrayList();
            for (Object obj : rules2) {
                if (!((AlertRule) obj).isBuiltin()) {
                    arrayList.add(obj);
                }
            }
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                AlertRule alertRule = (AlertRule) it.next();
                // Each card receives the RulesState read at its own iteration.
                RulesState rulesState = (RulesState) this.uiState$delegate.getValue();
                // Each block below reads the next slot with rememberedValue and replaces it when a
                // key changed or the slot is empty. These blocks must stay in the same order on
                // every pass, or values would land in the wrong slots.
                composer.startReplaceGroup(939355567);
                boolean zChangedInstance = composer.changedInstance(this.$viewModel) | composer.changedInstance(alertRule);
                Object objRememberedValue = composer.rememberedValue();
                if (zChangedInstance || objRememberedValue == Composer.Companion_2.getEmpty()) {
                    // The last argument picks the callback variant. Across one card,
                    // RuleItemCallback kinds 10 to 19 are each used exactly once.
                    objRememberedValue = new RuleItemCallback(this.$viewModel, alertRule, 10);
                    composer.updateRememberedValue(objRememberedValue);
                }
                Function1 function1 = (Function1) objRememberedValue;
                // Keys are combined with the non-short-circuit |, so every changed check runs and
                // records its value each pass. The view model is checked through
                // HashCombiner.changedWithKey with a per-block constant.
                boolean zChangedInstance2 = HashCombiner.changedWithKey(composer, 939357972, this.$viewModel) | composer.changedInstance(alertRule);
                Object objRememberedValue2 = composer.rememberedValue();
                if (zChangedInstance2 || objRememberedValue2 == Composer.Companion_2.getEmpty()) {
                    objRememberedValue2 = new RuleItemCallback(this.$viewModel, alertRule, 18);
                    composer.updateRememberedValue(objRememberedValue2);
                }
                Function1 function12 = (Function1) objRememberedValue2;
                boolean zChangedInstance3 = HashCombiner.changedWithKey(composer, 939360433, this.$viewModel) | composer.changedInstance(alertRule);
                Object objRememberedValue3 = composer.rememberedValue();
                if (zChangedInstance3 || objRememberedValue3 == Composer.Companion_2.getEmpty()) {
                    objRememberedValue3 = new RuleItemCallback(this.$viewModel, alertRule, 19);
                    composer.updateRememberedValue(objRememberedValue3);
                }
                Function1 function13 = (Function1) objRememberedValue3;
                boolean zChangedInstance4 = HashCombiner.changedWithKey(composer, 939362837, this.$viewModel) | composer.changedInstance(alertRule);
                Object objRememberedValue4 = composer.rememberedValue();
                if (zChangedInstance4 || objRememberedValue4 == Composer.Companion_2.getEmpty()) {
                    objRememberedValue4 = new RuleItemCallback(this.$viewModel, alertRule, 11);
                    composer.updateRememberedValue(objRememberedValue4);
                }
                Function1 function14 = (Function1) objRememberedValue4;
                boolean zChangedInstance5 = HashCombiner.changedWithKey(composer, 939365433, this.$viewModel) | composer.changedInstance(alertRule);
                Object objRememberedValue5 = composer.rememberedValue();
                if (zChangedInstance5 || objRememberedValue5 == Composer.Companion_2.getEmpty()) {
                    objRememberedValue5 = new RuleItemCallback(this.$viewModel, alertRule, 12);
                    composer.updateRememberedValue(objRememberedValue5);
                }
                Function1 function15 = (Function1) objRememberedValue5;
                boolean zChangedInstance6 = HashCombiner.changedWithKey(composer, 939368151, this.$viewModel) | composer.changedInstance(alertRule);
                Object objRememberedValue6 = composer.rememberedValue();
                if (zChangedInstance6 || objRememberedValue6 == Composer.Companion_2.getEmpty()) {
                    objRememberedValue6 = new RuleItemCallback(this.$viewModel, alertRule, 13);
                    composer.updateRememberedValue(objRememberedValue6);
                }
                Function1 function16 = (Function1) objRememberedValue6;
                // The picker callback also depends on the ui state delegate and the file picker
                // launcher, so it has four keys.
                boolean zChangedInstance7 = HashCombiner.changedWithKey(composer, 939371145, this.$viewModel) | composer.changedInstance(alertRule) | composer.changed(this.uiState$delegate) | composer.changedInstance(this.$navigation);
                Object objRememberedValue7 = composer.rememberedValue();
                if (zChangedInstance7 || objRememberedValue7 == Composer.Companion_2.getEmpty()) {
                    // Gets both dialog flags, the ui state, this rule, the launcher and the view
                    // model, with variant 1.
                    objRememberedValue7 = new RulePickerCallback(1, this.showAddRuleDialog, this.showDeleteConfirmDialog, this.uiState$delegate, alertRule, this.$navigation, this.$viewModel);
                    composer.updateRememberedValue(objRememberedValue7);
                }
                Function1 pickerCallback = (Function1) objRememberedValue7;
                composer.endReplaceGroup();
                composer.startReplaceGroup(939384085);
                // RulePickerAction takes the same arguments and variant as the picker callback
                // above and has the same four keys.
                boolean zChanged = composer.changed(this.uiState$delegate) | composer.changedInstance(this.$viewModel) | composer.changedInstance(this.$navigation) | composer.changedInstance(alertRule);
                Object objRememberedValue8 = composer.rememberedValue();
                if (zChanged || objRememberedValue8 == Composer.Companion_2.getEmpty()) {
                    objRememberedValue8 = new RulePickerAction(1, this.showAddRuleDialog, this.showDeleteConfirmDialog, this.uiState$delegate, alertRule, this.$navigation, this.$viewModel);
                    composer.updateRememberedValue(objRememberedValue8);
                }
                Action action = (Action) objRememberedValue8;
                boolean zChangedInstance8 = HashCombiner.changedWithKey(composer, 939386519, this.$viewModel) | composer.changedInstance(alertRule);
                Object objRememberedValue9 = composer.rememberedValue();
                if (zChangedInstance8 || objRememberedValue9 == Composer.Companion_2.getEmpty()) {
                    // RuleItemAction variants 1 and 2 are the zero-argument actions for this rule,
                    // each keyed on the view model and the rule.
                    objRememberedValue9 = new RuleItemAction(this.$viewModel, alertRule, 1);
                    composer.updateRememberedValue(objRememberedValue9);
                }
                Action action2 = (Action) objRememberedValue9;
                boolean zChangedInstance9 = HashCombiner.changedWithKey(composer, 939389185, this.$viewModel) | composer.changedInstance(alertRule);
                Object objRememberedValue10 = composer.rememberedValue();
                if (zChangedInstance9 || objRememberedValue10 == Composer.Companion_2.getEmpty()) {
                    objRememberedValue10 = new RuleItemCallback(this.$viewModel, alertRule, 14);
                    composer.updateRememberedValue(objRememberedValue10);
                }
                Function1 function17 = (Function1) objRememberedValue10;
                boolean zChangedInstance10 = HashCombiner.changedWithKey(composer, 939392054, this.$viewModel) | composer.changedInstance(alertRule);
                Object objRememberedValue11 = composer.rememberedValue();
                if (zChangedInstance10 || objRememberedValue11 == Composer.Companion_2.getEmpty()) {
                    Action action3 = new RuleItemAction(this.$viewModel, alertRule, 2);
                    composer.updateRememberedValue(action3);
                    objRememberedValue11 = action3;
                }
                Action action4 = (Action) objRememberedValue11;
                composer.endReplaceGroup();
                composer.startReplaceGroup(939400454);
                // The delete and edit actions get only the rule and the ruleToDelete or ruleToEdit
                // state, so the rule is their only key.
                boolean zChangedInstance11 = composer.changedInstance(alertRule);
                Object objRememberedValue12 = composer.rememberedValue();
                if (zChangedInstance11 || objRememberedValue12 == Composer.Companion_2.getEmpty()) {
                    // Variant 2 pairs the rule with ruleToDelete, and the next group uses variant
                    // 3 with ruleToEdit.
                    objRememberedValue12 = new RuleDialogAction(alertRule, this.ruleToDelete, 2);
                    composer.updateRememberedValue(objRememberedValue12);
                }
                Action action5 = (Action) objRememberedValue12;
                composer.endReplaceGroup();
                composer.startReplaceGroup(939402340);
                boolean zChangedInstance12 = composer.changedInstance(alertRule);
                Object objRememberedValue13 = composer.rememberedValue();
                if (zChangedInstance12 || objRememberedValue13 == Composer.Companion_2.getEmpty()) {
                    objRememberedValue13 = new RuleDialogAction(alertRule, this.ruleToEdit, 3);
                    composer.updateRememberedValue(objRememberedValue13);
                }
                Action action6 = (Action) objRememberedValue13;
                boolean zChangedInstance13 = HashCombiner.changedWithKey(composer, 939404347, this.$viewModel) | composer.changedInstance(alertRule);
                Object objRememberedValue14 = composer.rememberedValue();
                if (zChangedInstance13 || objRememberedValue14 == Composer.Companion_2.getEmpty()) {
                    objRememberedValue14 = new RuleItemCallback(this.$viewModel, alertRule, 15);
                    composer.updateRememberedValue(objRememberedValue14);
                }
                Function1 function18 = (Function1) objRememberedValue14;
                boolean zChangedInstance14 = HashCombiner.changedWithKey(composer, 939406926, this.$viewModel) | composer.changedInstance(alertRule);
                Object objRememberedValue15 = composer.rememberedValue();
                if (zChangedInstance14 || objRememberedValue15 == Composer.Companion_2.getEmpty()) {
                    objRememberedValue15 = new RuleItemCallback(this.$viewModel, alertRule, 16);
                    composer.updateRememberedValue(objRememberedValue15);
                }
                Function1 function19 = (Function1) objRememberedValue15;
                boolean zChangedInstance15 = HashCombiner.changedWithKey(composer, 939409364, this.$viewModel) | composer.changedInstance(alertRule);
                Object objRememberedValue16 = composer.rememberedValue();
                if (zChangedInstance15 || objRememberedValue16 == Composer.Companion_2.getEmpty()) {
                    objRememberedValue16 = new RuleItemCallback(this.$viewModel, alertRule, 17);
                    composer.updateRememberedValue(objRememberedValue16);
                }
                composer.endReplaceGroup();
                // Sixteen callbacks follow the rule and state in the order ruleCardNoFlags
                // expects. Swapping two of the same type would still compile but wire the wrong
                // handler.
                RulesScreenKt.ruleCardNoFlags(alertRule, rulesState, function1, function12, function13, function14, function15, function16, pickerCallback, action, action2, function17, action4, action5, action6, function18, function19, (Function1) objRememberedValue16, composer, 0);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(-321345205);
            // The add action is rebuilt when the ui state or view model changes, and it also gets
            // the expandedRuleId state.
            boolean zChanged2 = composer.changed(this.uiState$delegate) | composer.changedInstance(this.$viewModel);
            Object objRememberedValue17 = composer.rememberedValue();
            if (zChanged2 || objRememberedValue17 == Composer.Companion_2.getEmpty()) {
                objRememberedValue17 = new AddRuleAction(this.$viewModel, this.uiState$delegate, this.expandedRuleId);
                composer.updateRememberedValue(objRememberedValue17);
            }
            Action action7 = (Action) objRememberedValue17;
            composer.endReplaceGroup();
            // The outlined button gets a fixed label and the remembered add action.
            PingTextButtons.PingTextOutlinedButton("添加发件人", action7, null, false, composer, 6, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipped pass: nothing is emitted and the existing group is kept.
            composer.skipToGroupEnd();
        }
    }
}
