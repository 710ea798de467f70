/*
 * Renders the expanded body of one alert rule's editing card as a Compose column inside an
 * animated-visibility scope. It reads the rule and the shared RulesState and wires each control to
 * one of the callbacks held in the fields. Sections are emitted top to bottom: optional sender
 * match chips, then sound, vibration, red glow and two duration rows, then optional match-mode
 * chips, one row per matcher, optional preview and reset buttons, and finally a delete button or a
 * builtin notice. Each conditional section sits in its own keyed replace group, and every row node
 * that is started is closed with endNode before the next section, so the composer can line up
 * slots across recompositions.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.telritec.pingtext.core.alert.SoundSource;
import com.telritec.pingtext.core.entitlements.VipRole;
import com.telritec.pingtext.core.rules.MatchMode;
import com.telritec.pingtext.core.rules.MatcherType;

import java.util.Iterator;
import java.util.List;

/**
 * Captures the rule, the settings and every callback when the card content is built. Invoke only
 * reads these final fields on each recomposition and never reassigns them.
 */
public final class RuleCard implements TernaryFunction {
    /**
     * The rule shown. Its nullable on/off fields for sound and vibration decide whether their
     * sub-controls appear. A null value means inherit and shows them just like true does.
     */
    public final AlertRule rule;
    public final Function1 onSoundChange;
    /**
     * Supplies the global fallbacks through globalSettings, the user's VipRole, and the editable
     * flag. That flag gates the matcher remove buttons and the preview/reset row.
     */
    public final RulesState settings;
    public final Function1 onSoundSourceChange;
    public final Function1 onVibrationChange;
    public final Function1 onVibrationPatternChange;
    public final Function1 onRedGlowChange;
    public final Function1 onFloatingDurationChange;
    public final Function1 onRedGlowDurationChange;
    /**
     * Nullable. When null, the card shows either a builtin-rule notice or nothing in place of the
     * delete button.
     */
    public final Action onDelete;
    public final Function1 onMatchTypeChange;
    public final Action onPickSoundFile;
    /**
     * Attached to the second button in the custom-file row. That button appears only when the rule
     * has its own non-blank sound URI.
     */
    public final Action onAddKeywordClick;
    public final Function1 onMatchModeChange;
    /**
     * Wrapped, together with a matcher's index, into that matcher's remove-button action.
     */
    public final Function1 onKeywordChange;
    public final Action onPreviewSound;
    public final Action onResetSound;

    /**
     * Generic entry point. It casts the three arguments to the scope, the composer and the int
     * change mask, renders the card, and returns Unit.
     */
    @Override
    public final Object invoke(Object o, Object o2, Object o3) {
        invoke((AnimatedVisibilityScope) o, (Composer) o2, ((Number) o3).intValue());
        return Unit.INSTANCE;
    }

    /**
     * The order of startReplaceGroup/endReplaceGroup and startReusableNode/endNode calls must stay
     * balanced and unchanged between recompositions. The composer matches groups by position and
     * key, so a missing end call or a reordered section corrupts the slot table.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(AnimatedVisibilityScope $this$AnimatedVisibility, Composer composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$AnimatedVisibility, "$this$AnimatedVisibility");
        // A trace event is recorded only while a composition trace is active. The matching
        // traceEventEnd sits at the bottom of the method.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(735107022, $changed, -1, "com.example.pingtext.ui.screens.RuleCard.<anonymous>.<anonymous> (RulesScreen.kt:483)");
        }
        Arrangement.INSTANCE.getClass();
        // This empty modifier is the base for the outer column, the sound row, each matcher row
        // and the action row, so those take no extra size constraints.
        ModifierCompanion modifier = ModifierCompanion.EMPTY;
        // Children of the outer column are placed 4 apart, using the horizontal alignment from
        // ArrangementSpec.
        MeasurePolicy measurePolicy = ColumnLayouts.columnMeasurePolicy(Arrangement.spacedBy(4), ArrangementSpec.horizontalAlignment, composer, 6);
        int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
        Modifier materialized = ComposedModifierKt.materialize(composer, modifier);
        SharedConstants.defaultValue.getClass();
        LayoutNodeFactory delegateFactory = ServiceProviders.defaultConfig;
        // Emitting a layout node requires an applier on the composer; without one, invalidApplier
        // reports the error.
        if (composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        // On first composition a new layout node is created from the factory. On recomposition the
        // existing node at this position is reused instead.
        if (composer.getInserting()) {
            composer.createNode(delegateFactory);
        } else {
            composer.useNode();
        }
        Composer columnComposer = Updater.constructor_impl(composer);
        ValueSetter setMeasurePolicy = ServiceProviders.tertiaryProvider;
        // The measure policy and then the composition locals are pushed into the column node
        // through their setters.
        Updater.set_impl_2(columnComposer, measurePolicy, setMeasurePolicy);
        LocalMapSetter setLocalMap = ServiceProviders.secondaryProvider;
        Updater.set_impl_2(columnComposer, localMap, setLocalMap);
        NodeInitializer setCompositeKeyHash = ServiceProviders.fallbackProvider;
        // The composite key hash is written when the node is new. On a reused node it is written
        // only if the remembered hash differs from the current one.
        if (columnComposer.getInserting()) {
            ComposerHelpers.initializeNode(currentCompositeKeyHash, columnComposer, currentCompositeKeyHash, setCompositeKeyHash);
        } else {
            Object rememberedValue = columnComposer.rememberedValue();
            if (!Intrinsics.areEqual(rememberedValue, currentCompositeKeyHash)) {
                ComposerHelpers.initializeNode(currentCompositeKeyHash, columnComposer, currentCompositeKeyHash, setCompositeKeyHash);
            }
        }
        ModifierSetter setModifier = ServiceProviders.primaryProvider;
        Updater.set_impl_2(columnComposer, materialized, setModifier);
        // Wraps the optional sender chips so that emitting or skipping them does not shift the
        // slots of the groups that follow.
        composer.startReplaceGroup(890135099);
        SenderRuleUtils.INSTANCE.getClass();
        AlertRule rule = this.rule;
        if (SenderRuleUtils.isSingleSenderRule(rule)) {
            // Prefix / exact chips, only for rules that match a single sender
            Modifier senderRowModifier = androidx.compose.foundation.layout.II.II(androidx.compose.foundation.layout.II.I, 48, Float.NaN);
            MeasurePolicy measurePolicy2 = RowLayoutPolicy.rowMeasurePolicy(Arrangement.spacedBy(8), ArrangementSpec.verticalAlignment, composer, 54);
            int currentCompositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
            Modifier materialized2 = ComposedModifierKt.materialize(composer, senderRowModifier);
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(delegateFactory);
            } else {
                composer.useNode();
            }
            Composer senderRowComposer = ComposerHelpers.createNodeComposer(composer, measurePolicy2, setMeasurePolicy, localMap2, setLocalMap);
            if (senderRowComposer.getInserting()) {
                ComposerHelpers.initializeNode(currentCompositeKeyHash2, senderRowComposer, currentCompositeKeyHash2, setCompositeKeyHash);
            } else {
                Object rememberedValue2 = senderRowComposer.rememberedValue();
                if (!Intrinsics.areEqual(rememberedValue2, currentCompositeKeyHash2)) {
                    ComposerHelpers.initializeNode(currentCompositeKeyHash2, senderRowComposer, currentCompositeKeyHash2, setCompositeKeyHash);
                }
            }
            Updater.set_impl_2(senderRowComposer, materialized2, setModifier);
            // The prefix chip is selected when findSenderMatcher reports SENDER_PREFIX, and the
            // exact chip below when it reports SENDER_EXACT. So at most one of the two is ever
            // selected.
            boolean isSelected = SenderRuleUtils.findSenderMatcher(rule) == MatcherType.SENDER_PREFIX;
            composer.startReplaceGroup(-1727488724);
            Function1 onMatchTypeChange = this.onMatchTypeChange;
            // The click action is rebuilt only on first composition or when onMatchTypeChange
            // changes. Otherwise the remembered ChipAction is reused, so recomposing the chip does
            // not allocate a new one.
            boolean changed = composer.changed(onMatchTypeChange);
            Object prefixClick = composer.rememberedValue();
            if (changed || prefixClick == Composer.Companion_2.getEmpty()) {
                // The first argument, 0 here and 1 for the exact chip, is the only difference
                // between the two actions. Both forward to onMatchTypeChange.
                prefixClick = new ChipAction(0, onMatchTypeChange);
                composer.updateRememberedValue(prefixClick);
            }
            Action action = (Action) prefixClick;
            composer.endReplaceGroup();
            AlertStyle.INSTANCE.getClass();
            ComposableLambda prefixChipLabel = AlertStyle.prefixChipLabel;
            AppTheme appTheme = AppTheme.INSTANCE;
            FilterChips.FilterChip(isSelected, action, prefixChipLabel, null, false, null, null, appTheme.getShapes(composer, 0).chipShape, null, null, null, null, composer, 384, 0, 3960);
            boolean isSelected2 = SenderRuleUtils.findSenderMatcher(rule) == MatcherType.SENDER_EXACT;
            composer.startReplaceGroup(-1727475253);
            boolean changed2 = composer.changed(onMatchTypeChange);
            Object exactClick = composer.rememberedValue();
            if (changed2 || exactClick == Composer.Companion_2.getEmpty()) {
                exactClick = new ChipAction(1, onMatchTypeChange);
                composer.updateRememberedValue(exactClick);
            }
            Action action2 = (Action) exactClick;
            composer.endReplaceGroup();
            FilterChips.FilterChip(isSelected2, action2, AlertStyle.exactChipLabel, null, false, null, null, appTheme.getShapes(composer, 0).chipShape, null, null, null, null, composer, 384, 0, 3960);
            TextStyle bodyMedium = appTheme.getTypography(composer, 0).bodyMedium;
            long onSurface = appTheme.getColorScheme(composer, 0).onSurface;
            // A fixed hint line, in bodyMedium style and onSurface colour, follows the two chips
            // inside the same row.
            TextComponents.Text__4IGK_g("\u524d\u7f00\u53ef\u5339\u914d\u66f4\u957f\u7684\u53f7\u7801\uff0c\u7cbe\u786e\u53ea\u5339\u914d\u8fd9\u4e00\u4e2a\u53f7\u7801", null, onSurface, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyMedium, composer, 6, 0, 65530);
            // Closes the sender row node. Its replace group is closed right after, outside the if,
            // so the group exists even when the row is skipped.
            composer.endNode();
        }
        composer.endReplaceGroup();
        List switchOptions = RulesScreenKt.switchOptions;
        // Sound on/off is a chip row over switchOptions, bound to the rule's nullable
        // soundEnabled. The same options list is reused for vibration and red glow.
        PingComponentsKt.TriStateChipRow("\u58f0\u97f3", switchOptions, rule.getSoundEnabled(), this.onSoundChange, false, null, composer, 6, 48);
        composer.startReplaceGroup(890188454);
        RulesState rulesState = this.settings;
        // Source controls are hidden only when sound is explicitly FALSE. Both null and TRUE show
        // them.
        if (!Intrinsics.areEqual(rule.getSoundEnabled(), Boolean.FALSE)) {
            // The URI given to the selector is resolved in this order: the rule's own URI; else
            // the global URI if it is non-blank; else null. A non-null but blank rule URI is
            // passed on as it is and not replaced by the global one.
            String customUri = rule.getCustomSoundUri();
            if (customUri == null) {
                customUri = rulesState.globalSettings.getCustomSoundUri();
                if (customUri == null || StringsKt__StringsJVMKt.isBlank(customUri)) {
                    customUri = null;
                }
            }
            rulesState.getClass();
            VipRoleHelper.INSTANCE.getClass();
            VipRole role = rulesState.role;
            Intrinsics.checkNotNullParameter(role, "role");
            // Any role other than FREE counts as paid for the selector. For example, VipRole.FREE
            // gives false and every other role gives true.
            boolean isPaidRole = role != VipRole.FREE;
            SoundChoiceMapper.INSTANCE.getClass();
            // choiceFor turns the rule's source and the resolved URI into the selector's current
            // choice. A new selection is reported through onSoundSourceChange.
            SoundSourceComponents.SoundSourceSelector("\u89c4\u5219\u58f0\u6e90", true, isPaidRole, SoundChoiceMapper.choiceFor(rule.getSoundSource(), customUri, null), this.onSoundSourceChange, null, composer, 54, 32);
            SoundSource soundSource = rule.getSoundSource();
            SoundSource soundSource2 = SoundSource.CUSTOM_FILE;
            // The custom-file row appears when the rule itself picks CUSTOM_FILE. It also appears
            // when the rule leaves its source null and the global source is CUSTOM_FILE.
            if (soundSource == soundSource2 || (rule.getSoundSource() == null && rulesState.globalSettings.getSoundSource() == soundSource2)) {
                MeasurePolicy measurePolicy3 = RowLayoutPolicy.rowMeasurePolicy(Arrangement.spacedBy(8), ArrangementSpec.verticalAlignment, composer, 54);
                int currentCompositeKeyHash3 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                CompositionLocalMap localMap3 = composer.getCurrentCompositionLocalMap();
                Modifier materialized3 = ComposedModifierKt.materialize(composer, modifier);
                if (composer.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(delegateFactory);
                } else {
                    composer.useNode();
                }
                Composer soundRowComposer = ComposerHelpers.createNodeComposer(composer, measurePolicy3, setMeasurePolicy, localMap3, setLocalMap);
                if (soundRowComposer.getInserting()) {
                    ComposerHelpers.initializeNode(currentCompositeKeyHash3, soundRowComposer, currentCompositeKeyHash3, setCompositeKeyHash);
                } else {
                    Object rememberedValue3 = soundRowComposer.rememberedValue();
                    if (!Intrinsics.areEqual(rememberedValue3, currentCompositeKeyHash3)) {
                        ComposerHelpers.initializeNode(currentCompositeKeyHash3, soundRowComposer, currentCompositeKeyHash3, setCompositeKeyHash);
                    }
                }
                Updater.set_impl_2(soundRowComposer, materialized3, setModifier);
                TextModifierHost rowScope = TextModifierHost.INSTANCE;
                String customSoundUri = rule.getCustomSoundUri();
                String str;
                // The row label is picked in three steps. If the rule's own URI is non-blank, its
                // audio name follows a fixed prefix. Otherwise, if the rule chose CUSTOM_FILE, a
                // fixed notice is shown. Otherwise the global URI's audio name is shown, or a
                // fixed placeholder when that URI is null or blank. For example, rule source null,
                // global source CUSTOM_FILE and a blank global URI give the third branch with the
                // placeholder.
                if (customSoundUri != null && !StringsKt__StringsJVMKt.isBlank(customSoundUri)) {
                    String ownUri = rule.getCustomSoundUri();
                    // The getter is called again here, so the non-null result has to be asserted
                    // before it is passed to audioNameFromUri.
                    Intrinsics.checkNotNull(ownUri);
                    str = "\u672c\u89c4\u5219\u4e13\u5c5e\uff1a".concat(RulesScreenKt.audioNameFromUri(ownUri));
                } else if (rule.getSoundSource() == soundSource2) {
                    str = "\u5c1a\u672a\u9009\u62e9\u672c\u89c4\u5219\u4e13\u5c5e\u97f3\u9891\uff08\u5f53\u524d\u6cbf\u7528\u5168\u5c40\uff09";
                } else {
                    String globalUri = rulesState.globalSettings.getCustomSoundUri();
                    if (globalUri == null || StringsKt__StringsJVMKt.isBlank(globalUri)) {
                        globalUri = null;
                    }
                    str = "\u6cbf\u7528\u5168\u5c40\u97f3\u9891\uff1a".concat(globalUri != null ? RulesScreenKt.audioNameFromUri(globalUri) : "\u672a\u9009\u62e9");
                }
                AppTheme appTheme = AppTheme.INSTANCE;
                TextStyle bodyMedium2 = appTheme.getTypography(composer, 0).bodyMedium;
                long onSurface2 = appTheme.getColorScheme(composer, 0).onSurface;
                // The label takes the remaining width (weight 1, fill true), which pushes the
                // buttons to the row's end.
                TextComponents.Text__4IGK_g(str, rowScope.weight(modifier, 1.0f, true), onSurface2, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyMedium2, composer, 0, 0, 65528);
                AlertStyle.INSTANCE.getClass();
                ComposableLambda pickFileLabel = AlertStyle.pickFileLabel;
                // The pick-file button always shows in this row and runs onPickSoundFile.
                ButtonHost.TextButton(this.onPickSoundFile, null, false, null, null, null, null, null, null, pickFileLabel, composer, 805306368, 510);
                // The second button has its own replace group because it appears only when the
                // rule has its own non-blank URI.
                composer.startReplaceGroup(-1727390621);
                String currentUri = rule.getCustomSoundUri();
                if (currentUri != null && !StringsKt__StringsJVMKt.isBlank(currentUri)) {
                    ComposableLambda addKeywordLabel = AlertStyle.addKeywordLabel;
                    ButtonHost.TextButton(this.onAddKeywordClick, null, false, null, null, null, null, null, null, addKeywordLabel, composer, 805306368, 510);
                }
                composer.endReplaceGroup();
                // Closes the sound row node. Both enclosing replace groups close below, whether or
                // not the row and the source controls were shown.
                composer.endNode();
            }
        }
        composer.endReplaceGroup();
        PingComponentsKt.TriStateChipRow("\u9707\u52a8", switchOptions, rule.getVibrationEnabled(), this.onVibrationChange, false, null, composer, 6, 48);
        composer.startReplaceGroup(890260257);
        // The vibration pattern row is hidden only when vibration is explicitly FALSE, the same
        // rule used for the sound controls.
        if (!Intrinsics.areEqual(rule.getVibrationEnabled(), Boolean.FALSE)) {
            List vibrationPresetOptions = RulesScreenKt.vibrationPresetOptions;
            PingComponentsKt.TriStateChipRow("\u9707\u52a8\u8282\u594f", vibrationPresetOptions, rule.getVibrationPreset(), this.onVibrationPatternChange, false, null, composer, 6, 48);
        }
        composer.endReplaceGroup();
        // Red glow has only its on/off row; no sub-control depends on its value here.
        PingComponentsKt.TriStateChipRow("\u7ea2\u8272\u6cdb\u5149", switchOptions, rule.getRedGlowEnabled(), this.onRedGlowChange, false, null, composer, 6, 48);
        List overlayOptions = RulesScreenKt.intervalOptions;
        Integer overlaySeconds = rule.getOverlaySeconds();
        DurationFormatter durationFormatter = DurationFormatter.INSTANCE;
        composer.startReplaceGroup(890271800);
        Object formatterRef = composer.rememberedValue();
        Composer.Companion companion = Composer.Companion_2;
        // The formatter is remembered once with no key, since it always points at the same
        // DurationFormatter.format method. It renders the floating-window duration options.
        if (formatterRef == companion.getEmpty()) {
            formatterRef = new FunctionAdapter(1, durationFormatter, DurationFormatter.class, "format", "format(I)Ljava/lang/String;", 0, 12);
            composer.updateRememberedValue(formatterRef);
        }
        FunctionRef formatter = (FunctionRef) formatterRef;
        composer.endReplaceGroup();
        // The floating-window duration row offers intervalOptions, shows the rule's overlaySeconds
        // and reports changes through onFloatingDurationChange.
        RulesScreenKt.durationOverrideRow("\u60ac\u6d6e\u7a97\u5c55\u793a\u65f6\u957f", overlayOptions, overlaySeconds, (Function1) formatter, this.onFloatingDurationChange, composer, 6);
        List retryIntervalOptions = RulesScreenKt.retryIntervalOptions;
        Integer redGlowSeconds = rule.getRedGlowSeconds();
        composer.startReplaceGroup(890276262);
        Object secondsLabel = composer.rememberedValue();
        // This label function is also built only on first composition, then reused for the red
        // glow duration row.
        if (secondsLabel == companion.getEmpty()) {
            secondsLabel = new AppCallbacks(14);
            composer.updateRememberedValue(secondsLabel);
        }
        Function1 function1 = (Function1) secondsLabel;
        composer.endReplaceGroup();
        // The red glow duration row uses retryIntervalOptions rather than intervalOptions,
        // together with the rule's redGlowSeconds.
        RulesScreenKt.durationOverrideRow("\u7ea2\u5149\u6301\u7eed\u65f6\u957f", retryIntervalOptions, redGlowSeconds, function1, this.onRedGlowDurationChange, composer, 3078);
        composer.startReplaceGroup(890278558);
        if (rule.getMatchers().size() > 1) {
            // Match mode chips only matter with more than one matcher
            Modifier modeRowModifier = androidx.compose.foundation.layout.II.II(androidx.compose.foundation.layout.II.I, 48, Float.NaN);
            MeasurePolicy measurePolicy4 = RowLayoutPolicy.rowMeasurePolicy(Arrangement.spacedBy(8), ArrangementSpec.verticalAlignment, composer, 54);
            int currentCompositeKeyHash4 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap4 = composer.getCurrentCompositionLocalMap();
            Modifier materialized4 = ComposedModifierKt.materialize(composer, modeRowModifier);
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(delegateFactory);
            } else {
                composer.useNode();
            }
            Composer modeRowComposer = ComposerHelpers.createNodeComposer(composer, measurePolicy4, setMeasurePolicy, localMap4, setLocalMap);
            if (modeRowComposer.getInserting()) {
                ComposerHelpers.initializeNode(currentCompositeKeyHash4, modeRowComposer, currentCompositeKeyHash4, setCompositeKeyHash);
            } else {
                Object rememberedValue4 = modeRowComposer.rememberedValue();
                if (!Intrinsics.areEqual(rememberedValue4, currentCompositeKeyHash4)) {
                    ComposerHelpers.initializeNode(currentCompositeKeyHash4, modeRowComposer, currentCompositeKeyHash4, setCompositeKeyHash);
                }
            }
            Updater.set_impl_2(modeRowComposer, materialized4, setModifier);
            composer.startReplaceGroup(-1727349130);
            // One chip is drawn per MatchMode entry and is selected when it equals the rule's
            // mode. So exactly one chip is selected when the rule has a mode.
            for (MatchMode value : (Iterable<MatchMode>) MatchMode.getEntries()) {
                boolean isSelected = rule.getMatchMode() == value;
                composer.startReplaceGroup(-1408529234);
                Function1 onMatchModeChange = this.onMatchModeChange;
                // The non-short-circuit | runs both changed calls every time, so the composer
                // always consumes both slots. With ||, the second call would be skipped whenever
                // the first returned true, and the slots would shift.
                boolean changed = composer.changed(onMatchModeChange) | composer.changed(value);
                Object modeClick = composer.rememberedValue();
                if (changed || modeClick == Composer.Companion_2.getEmpty()) {
                    // Each chip's action pairs onMatchModeChange with that chip's own MatchMode
                    // value.
                    modeClick = new ActionTask(7, onMatchModeChange, value);
                    composer.updateRememberedValue(modeClick);
                }
                Action modeAction = (Action) modeClick;
                composer.endReplaceGroup();
                // The chip label is a remembered composable lambda that renders the given mode
                // through MatchModeLabel.
                FilterChips.FilterChip(isSelected, modeAction, ComposableLambdaKt.rememberComposableLambda(2094790972, true, new MatchModeLabel(value), composer, 54), null, false, null, null, AppTheme.INSTANCE.getShapes(composer, 0).chipShape, null, null, null, null, composer, 384, 0, 3960);
            }
            composer.endReplaceGroup();
            // Closes the mode row node. The replace group that follows closes whether or not the
            // row was shown.
            composer.endNode();
        }
        composer.endReplaceGroup();
        composer.startReplaceGroup(890306407);
        // Each matcher gets its own row. The index is counted by hand so that each remove action
        // carries its matcher's position in the list.
        Iterator iterator = rule.getMatchers().iterator();
        int index = 0;
        while (iterator.hasNext()) {
            Object item = iterator.next();
            int nextIndex = index + 1;
            // A negative index means the counter wrapped past Integer.MAX_VALUE. The loop stops
            // here with an error instead of building an action with a bad index.
            if (index < 0) {
                Collections2.throwIndexOverflow();
                throw null;
            }
            RuleMatcher matcher = (RuleMatcher) item;
            Arrangement.INSTANCE.getClass();
            // Matcher rows are spaced 6 apart, tighter than the 8 used by the chip rows.
            MeasurePolicy measurePolicy5 = RowLayoutPolicy.rowMeasurePolicy(Arrangement.spacedBy(6), ArrangementSpec.verticalAlignment, composer, 54);
            int currentCompositeKeyHash5 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap5 = composer.getCurrentCompositionLocalMap();
            Modifier materialized5 = ComposedModifierKt.materialize(composer, modifier);
            SharedConstants.defaultValue.getClass();
            LayoutNodeFactory matcherRowFactory = ServiceProviders.defaultConfig;
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(matcherRowFactory);
            } else {
                composer.useNode();
            }
            Composer matcherRowComposer = Updater.constructor_impl(composer);
            Updater.set_impl_2(matcherRowComposer, measurePolicy5, ServiceProviders.tertiaryProvider);
            Updater.set_impl_2(matcherRowComposer, localMap5, ServiceProviders.secondaryProvider);
            NodeInitializer setMatcherRowKeyHash = ServiceProviders.fallbackProvider;
            if (matcherRowComposer.getInserting()) {
                ComposerHelpers.initializeNode(currentCompositeKeyHash5, matcherRowComposer, currentCompositeKeyHash5, setMatcherRowKeyHash);
            } else {
                Object rememberedValue5 = matcherRowComposer.rememberedValue();
                if (!Intrinsics.areEqual(rememberedValue5, currentCompositeKeyHash5)) {
                    ComposerHelpers.initializeNode(currentCompositeKeyHash5, matcherRowComposer, currentCompositeKeyHash5, setMatcherRowKeyHash);
                }
            }
            Updater.set_impl_2(matcherRowComposer, materialized5, ServiceProviders.primaryProvider);
            TextModifierHost rowScope = TextModifierHost.INSTANCE;
            SenderRuleUtils senderRuleUtils = SenderRuleUtils.INSTANCE;
            MatcherType type = matcher.getType();
            senderRuleUtils.getClass();
            Intrinsics.checkNotNullParameter(type, "type");
            // The label starts as the SENDER_PREFIX text. The switch swaps it for the other three
            // types and throws IllegalBranchException for any other value.
            String prefix = "\u53f7\u6bb5\u524d\u7f00";
            switch (type) {
                case SENDER_EXACT:
                    prefix = "\u53f7\u7801\u7cbe\u786e";
                    break;
                case SENDER_PREFIX:
                    break;
                case KEYWORD:
                    prefix = "\u5173\u952e\u8bcd";
                    break;
                case REGEX:
                    prefix = "\u6b63\u5219";
                    break;
                default:
                    throw new IllegalBranchException();
            }
            // The row text is the type label, a fixed separator, the pattern, and then a fixed
            // suffix only for case-sensitive matchers. For example, a case-insensitive KEYWORD
            // matcher with pattern abc gives the keyword label, the separator and abc, with
            // nothing after.
            StringBuilder sb = new StringBuilder();
            sb.append(prefix);
            sb.append("\uFF1A");
            sb.append(matcher.getPattern());
            sb.append(matcher.isCaseSensitive() ? "\uFF08\u533A\u5206\u5927\u5C0F\u5199\uFF09" : "");
            String matcherText = sb.toString();
            AppTheme appTheme = AppTheme.INSTANCE;
            TextStyle labelSmall = appTheme.getTypography(composer, 0).labelSmall;
            long onSurface3 = appTheme.getColorScheme(composer, 0).onSurface;
            // The matcher text takes the remaining width, so the remove button sits at the row's
            // end.
            TextComponents.Text__4IGK_g(matcherText, rowScope.weight(modifier, 1.0f, true), onSurface3, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelSmall, composer, 0, 0, 65528);
            composer.startReplaceGroup(-1408497595);
            // The remove button appears only while settings are editable, and never for a
            // SENDER_EXACT matcher.
            if (rulesState.editable && matcher.getType() != MatcherType.SENDER_EXACT) {
                composer.startReplaceGroup(-1408493837);
                Function1 onKeywordChange = this.onKeywordChange;
                // The action is keyed on both the callback and the index, again with | so both
                // slots are consumed. A matcher whose position changes gets a new action with the
                // new index.
                boolean changed = composer.changed(onKeywordChange) | composer.changed(index);
                Object removeClick = composer.rememberedValue();
                if (changed || removeClick == Composer.Companion_2.getEmpty()) {
                    removeClick = new DeferredAction(onKeywordChange, index, 1);
                    composer.updateRememberedValue(removeClick);
                }
                Action removeAction = (Action) removeClick;
                composer.endReplaceGroup();
                AlertStyle.INSTANCE.getClass();
                ButtonHost.TextButton(removeAction, null, false, null, null, null, null, null, null, AlertStyle.deleteMatcherLabel, composer, 805306368, 510);
            }
            composer.endReplaceGroup();
            composer.endNode();
            // The index advances only after the row is finished, so each row uses its own
            // position.
            index = nextIndex;
        }
        composer.endReplaceGroup();
        composer.startReplaceGroup(890337516);
        // The preview and reset buttons appear only when settings are editable, in a row that
        // centres its children vertically.
        if (rulesState.editable) {
            Arrangement.INSTANCE.getClass();
            MeasurePolicy measurePolicy6 = RowLayoutPolicy.rowMeasurePolicy(Arrangement.spacedBy(8), ArrangementSpec.verticalAlignmentCenter, composer, 6);
            int currentCompositeKeyHash6 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap6 = composer.getCurrentCompositionLocalMap();
            Modifier materialized6 = ComposedModifierKt.materialize(composer, modifier);
            SharedConstants.defaultValue.getClass();
            LayoutNodeFactory actionRowFactory = ServiceProviders.defaultConfig;
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(actionRowFactory);
            } else {
                composer.useNode();
            }
            Composer actionRowComposer = Updater.constructor_impl(composer);
            Updater.set_impl_2(actionRowComposer, measurePolicy6, ServiceProviders.tertiaryProvider);
            Updater.set_impl_2(actionRowComposer, localMap6, ServiceProviders.secondaryProvider);
            NodeInitializer setActionRowKeyHash = ServiceProviders.fallbackProvider;
            if (actionRowComposer.getInserting()) {
                ComposerHelpers.initializeNode(currentCompositeKeyHash6, actionRowComposer, currentCompositeKeyHash6, setActionRowKeyHash);
            } else {
                Object rememberedValue6 = actionRowComposer.rememberedValue();
                if (!Intrinsics.areEqual(rememberedValue6, currentCompositeKeyHash6)) {
                    ComposerHelpers.initializeNode(currentCompositeKeyHash6, actionRowComposer, currentCompositeKeyHash6, setActionRowKeyHash);
                }
            }
            Updater.set_impl_2(actionRowComposer, materialized6, ServiceProviders.primaryProvider);
            AlertStyle.INSTANCE.getClass();
            ComposableLambda previewLabel = AlertStyle.previewLabel;
            ButtonHost.TextButton(this.onPreviewSound, null, false, null, null, null, null, null, null, previewLabel, composer, 805306368, 510);
            ComposableLambda resetLabel = AlertStyle.resetLabel;
            ButtonHost.TextButton(this.onResetSound, null, false, null, null, null, null, null, null, resetLabel, composer, 805306368, 510);
            composer.endNode();
        }
        composer.endReplaceGroup();
        // A non-null onDelete takes precedence and shows the delete button. Otherwise builtin
        // rules get a fixed notice and other rules get nothing. Each of the three cases has its
        // own group key, including the empty one.
        Action onDelete = this.onDelete;
        if (onDelete != null) {
            composer.startReplaceGroup(1831175961);
            RulesScreenKt.deleteNumberButton(onDelete, composer);
            composer.endReplaceGroup();
        } else if (rule.isBuiltin()) {
            composer.startReplaceGroup(1831279470);
            AppTheme appTheme = AppTheme.INSTANCE;
            TextStyle bodyMedium5 = appTheme.getTypography(composer, 0).bodyMedium;
            long onSurface4 = appTheme.getColorScheme(composer, 0).onSurface;
            TextComponents.Text__4IGK_g("\u5185\u7f6e\u89c4\u5219\uff0c\u4e0d\u53ef\u5220\u9664", null, onSurface4, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyMedium5, composer, 6, 0, 65530);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(1831426503);
            composer.endReplaceGroup();
        }
        // Closes the outer column node opened at the top. Every nested row node has already been
        // closed by this point.
        composer.endNode();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    /**
     * Stores each argument as given. Within invoke, onDelete is the only one tested for null; the
     * others are passed to the controls unchecked.
     */
    public RuleCard(AlertRule rule, Function1 onSoundChange, RulesState settings, Function1 onSoundSourceChange, Function1 onVibrationChange, Function1 onVibrationPatternChange, Function1 onRedGlowChange, Function1 onFloatingDurationChange, Function1 onRedGlowDurationChange, Action onDelete, Function1 onMatchTypeChange, Action onPickSoundFile, Action onAddKeywordClick, Function1 onMatchModeChange, Function1 onKeywordChange, Action onPreviewSound, Action onResetSound) {
        this.rule = rule;
        this.onSoundChange = onSoundChange;
        this.settings = settings;
        this.onSoundSourceChange = onSoundSourceChange;
        this.onVibrationChange = onVibrationChange;
        this.onVibrationPatternChange = onVibrationPatternChange;
        this.onRedGlowChange = onRedGlowChange;
        this.onFloatingDurationChange = onFloatingDurationChange;
        this.onRedGlowDurationChange = onRedGlowDurationChange;
        this.onDelete = onDelete;
        this.onMatchTypeChange = onMatchTypeChange;
        this.onPickSoundFile = onPickSoundFile;
        this.onAddKeywordClick = onAddKeywordClick;
        this.onMatchModeChange = onMatchModeChange;
        this.onKeywordChange = onKeywordChange;
        this.onPreviewSound = onPreviewSound;
        this.onResetSound = onResetSound;
    }
}
