/*
 * Renders the body of the global alert defaults card with Compose, reading the global settings
 * from rulesState again on every composition: a caption, three switch rows, a sound source
 * selector, an optional custom-file row and an optional status line. Each callback handed to a
 * child is built once in its own replace group and kept in the slot table until an instance it
 * captures changes, so recompositions reuse the same object. The source selector and the
 * custom-file buttons get callbacks that share sourceNameState, statusText, rulesState, ruleEditor
 * and the view model, which is how those actions can update the status line shown at the end.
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

import com.telritec.pingtext.core.alert.SoundSource;
import com.telritec.pingtext.core.entitlements.VipRole;

import java.util.List;

import app.core.B2;
import app.core.Bc;
import app.core.C50;
import app.core.Cc;
import app.core.EZ;
import app.core.Fu;
import app.core.Fz;
import app.core.Ro;
import app.core.So;
import app.core.Xo;
import app.core.a6;
import app.core.a60;
import app.core.iA;
import app.core.lA;
import app.core.ll1II;
import app.core.tz;
import app.core.uP;
import app.core.xP;
import app.core.xc;
import app.core.y80;
import app.core.zz;

/**
 * Three-argument content callback for a section card; the fields are shared by reference with the
 * callbacks it creates, so it holds no state of its own.
 */
public final class GlobalSettingsSection implements Xo {
    public final AlertSoundViewModel settings;
    public final State rulesState;
    public final FilePickerLauncher ruleEditor;
    public final MutableState sourceNameState;
    public final MutableState statusText;

    /**
     * Untyped bridge: casts the arguments, forwards them to the typed overload and returns the y80
     * singleton.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        invoke((SectionCardScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return y80.INSTANCE;
    }

    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    @Composable
    public final void invoke(SectionCardScope sectionCardScope, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(sectionCardScope, "$this$SectionCard");
        // Mask 17 tests bits 0 and 4 of the change flags. With i = 16 (bit 4 set, bit 0 clear) and
        // a composer that allows skipping, the whole group is skipped and the previous output is
        // kept.
        if ((i & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // Tracing runs only while a trace is active, and each start must pair with the end call at
        // the bottom.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1075875617, i, -1, "com.example.pingtext.ui.screens.RulesScreen.<anonymous>.<anonymous> (RulesScreen.kt:199)");
        }
        tz theme = tz.INSTANCE;
        a60 textStyle = theme.getTypography(composer, 0).II1;
        C50.Text__4IGK_g("以下为全局默认；每条规则还可单独覆盖（选择「跟随全局」即沿用这里的设置）。", null, theme.getColorScheme(composer, 0).lIl, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 6, 0, 65530);
        List intervalOptions = RulesScreenKt.intervalOptions;
        State state = this.rulesState;
        boolean isSoundEnabled = ((RulesState) state.getValue()).globalSettings.isSoundEnabled();
        // The replace group keeps the slot position stable. The remembered adapter to
        // setGlobalSound is rebuilt only when the view model instance changes or the slot is still
        // empty.
        composer.startReplaceGroup(-321565055);
        AlertSoundViewModel alertSoundViewModel = this.settings;
        boolean changedInstance = composer.changedInstance(alertSoundViewModel);
        Object rememberedValue = composer.rememberedValue();
        if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = new FunctionAdapter(1, alertSoundViewModel, AlertSoundViewModel.class, "setGlobalSound", "setGlobalSound(Z)V", 0, 13);
            composer.updateRememberedValue(rememberedValue);
        }
        composer.endReplaceGroup();
        PingComponentsKt.SwitchRow("声音提醒", isSoundEnabled, (So) rememberedValue, false, null, false, composer, 6, 56);
        // Same remember pattern as the sound switch, bound to setGlobalVibrate.
        boolean isVibrateEnabled = ((RulesState) state.getValue()).globalSettings.isVibrateEnabled();
        composer.startReplaceGroup(-321561629);
        boolean changedInstance2 = composer.changedInstance(alertSoundViewModel);
        Object rememberedValue2 = composer.rememberedValue();
        if (changedInstance2 || rememberedValue2 == Composer.Companion.getEmpty()) {
            rememberedValue2 = new FunctionAdapter(1, alertSoundViewModel, AlertSoundViewModel.class, "setGlobalVibrate", "setGlobalVibrate(Z)V", 0, 14);
            composer.updateRememberedValue(rememberedValue2);
        }
        composer.endReplaceGroup();
        PingComponentsKt.SwitchRow("震动提醒", isVibrateEnabled, (So) rememberedValue2, false, null, false, composer, 6, 56);
        // Same remember pattern again, bound to setGlobalRedGlow.
        boolean isRedGlowEnabled = ((RulesState) state.getValue()).globalSettings.isRedGlowEnabled();
        composer.startReplaceGroup(-321558077);
        boolean changedInstance3 = composer.changedInstance(alertSoundViewModel);
        Object rememberedValue3 = composer.rememberedValue();
        if (changedInstance3 || rememberedValue3 == Composer.Companion.getEmpty()) {
            rememberedValue3 = new FunctionAdapter(1, alertSoundViewModel, AlertSoundViewModel.class, "setGlobalRedGlow", "setGlobalRedGlow(Z)V", 0, 15);
            composer.updateRememberedValue(rememberedValue3);
        }
        composer.endReplaceGroup();
        PingComponentsKt.SwitchRow("红色泛光提醒", isRedGlowEnabled, (So) rememberedValue3, false, null, false, composer, 6, 56);
        String customSoundUri = ((RulesState) state.getValue()).globalSettings.getCustomSoundUri();
        // A blank URI counts as absent. For example, "" becomes null, which hides the custom-file
        // row below and passes no URI to choiceFor.
        if (customSoundUri == null || EZ.bl(customSoundUri)) {
            customSoundUri = null;
        }
        SoundChoiceMapper soundChoiceMapper = SoundChoiceMapper.INSTANCE;
        SoundSource soundSource = ((RulesState) state.getValue()).globalSettings.getSoundSource();
        soundChoiceMapper.getClass();
        // The selected item comes from the global sound source plus the normalized URI; the middle
        // argument is always null here.
        RingtoneItem choiceFor = SoundChoiceMapper.choiceFor(soundSource, null, customSoundUri);
        RulesState rulesState = (RulesState) state.getValue();
        rulesState.getClass();
        VipRoleHelper.INSTANCE.getClass();
        VipRole role = rulesState.role;
        Intrinsics.checkNotNullParameter(role, "role");
        // Any role other than FREE counts as VIP, and that flag is passed on to the selector.
        boolean isVip = role != VipRole.FREE;
        composer.startReplaceGroup(-321541298);
        // The bitwise | makes all three change checks run on every pass, so each one reads its
        // slot in the same order. Short-circuit || would skip reads and shift the slot positions.
        boolean changedInstance4 = composer.changedInstance(alertSoundViewModel) | composer.changed(state) | composer.changedInstance(this.ruleEditor);
        Object rememberedValue4 = composer.rememberedValue();
        if (changedInstance4 || rememberedValue4 == Composer.Companion.getEmpty()) {
            rememberedValue4 = new GlobalSettingsSectionSource(this.sourceNameState, this.statusText, this.rulesState, this.ruleEditor, this.settings);
            composer.updateRememberedValue(rememberedValue4);
        }
        composer.endReplaceGroup();
        SoundSourceComponents.SoundSourceSelector("全局声源", false, isVip, choiceFor, (So) rememberedValue4, null, composer, 54, 32);
        composer.startReplaceGroup(-321528693);
        // The custom-file row appears only when the source is CUSTOM_FILE and the URI is
        // non-blank. CUSTOM_FILE with a blank URI shows nothing. The group opened above is closed
        // after this if, so both branches leave the slot table balanced.
        if (((RulesState) state.getValue()).globalSettings.getSoundSource() == SoundSource.CUSTOM_FILE && customSoundUri != null) {
            B2.INSTANCE.getClass();
            iA companion = iA.II;
            // Horizontal row with 8 units of spacing between children.
            Fz rowMeasurePolicy = uP.rowMeasurePolicy(B2.ll(8), ll1II.Il1, composer, 54);
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            lA materializedModifier = zz.jl(composer, companion);
            Cc.l.getClass();
            Fu nodeFactory = Bc.l;
            // Emits a layout node: a new one on first insertion, otherwise the existing one is
            // reused. The measure policy, local map, key hash and modifier are then applied
            // through the updater, and the node must be closed by endNode before the group ends.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Composer nodeComposer = Updater.constructor_impl(composer);
            Updater.set_impl_2(nodeComposer, rowMeasurePolicy, Bc.I1);
            Updater.set_impl_2(nodeComposer, currentCompositionLocalMap, Bc.Il);
            xc compositeKeyHashSetter = Bc.lI;
            // The composite key hash is written only on insertion or when it differs from the
            // stored value, which avoids redundant updates.
            if (nodeComposer.getInserting() || !Intrinsics.areEqual(nodeComposer.rememberedValue(), currentCompositeKeyHash)) {
                ComposerHelpers.updateCompositeKeyHash(currentCompositeKeyHash, nodeComposer, currentCompositeKeyHash, compositeKeyHashSetter);
            }
            Updater.set_impl_2(nodeComposer, materializedModifier, Bc.II);
            xP rowScope = xP.INSTANCE;
            // The label is the prefix followed by the file name that audioNameFromUri derives from
            // the URI.
            String currentText = "当前：".concat(RulesScreenKt.audioNameFromUri(customSoundUri));
            a60 bodyStyle = theme.getTypography(composer, 0).II1;
            long textColor = theme.getColorScheme(composer, 0).lIl;
            // Weight 1 with fill makes the name take the remaining width, pushing the two buttons
            // to the row's end.
            C50.Text__4IGK_g(currentText, rowScope.I(companion, 1.0F, true), textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 65528);
            composer.startReplaceGroup(939250290);
            // The action callback is rebuilt whenever the rules state, the view model or the
            // launcher changes.
            boolean changed = composer.changed(this.rulesState) | composer.changedInstance(this.settings) | composer.changedInstance(this.ruleEditor);
            Object rememberedValue5 = composer.rememberedValue();
            if (changed || rememberedValue5 == Composer.Companion.getEmpty()) {
                rememberedValue5 = new GlobalSettingsSectionAction(this.sourceNameState, this.statusText, this.rulesState, this.ruleEditor, this.settings);
                composer.updateRememberedValue(rememberedValue5);
            }
            composer.endReplaceGroup();
            AlertStyle.INSTANCE.getClass();
            // Primary-styled button that runs the shared action callback.
            a6.TextButton((Ro) rememberedValue5, null, false, null, null, null, null, null, null, AlertStyle.primaryButtonColors, composer, 805306368, 510);
            composer.startReplaceGroup(939254772);
            // Reset callback bound to the view model with selector 1. It is kept until the view
            // model instance changes and drawn with the secondary button colors.
            boolean changedInstance5 = composer.changedInstance(alertSoundViewModel);
            Object rememberedValue6 = composer.rememberedValue();
            if (changedInstance5 || rememberedValue6 == Composer.Companion.getEmpty()) {
                rememberedValue6 = new ResetAction(alertSoundViewModel, 1);
                composer.updateRememberedValue(rememberedValue6);
            }
            composer.endReplaceGroup();
            a6.TextButton((Ro) rememberedValue6, null, false, null, null, null, null, null, null, AlertStyle.secondaryButtonColors, composer, 805306368, 510);
            composer.endNode();
        }
        composer.endReplaceGroup();
        // The status line appears only when statusText holds a non-null value, for example one set
        // by the source or action callbacks.
        String str = (String) this.statusText.getValue();
        if (str != null) {
            a60 labelStyle = theme.getTypography(composer, 0).IlI;
            C50.Text__4IGK_g(str, null, theme.getColorScheme(composer, 0).I, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 0, 0, 65530);
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    /**
     * Stores the shared states, the launcher and the view model; nothing is read until invoke
     * runs.
     */
    public GlobalSettingsSection(MutableState sourceNameState, MutableState statusText, State rulesState, FilePickerLauncher ruleEditor, AlertSoundViewModel settings) {
        this.settings = settings;
        this.rulesState = rulesState;
        this.ruleEditor = ruleEditor;
        this.sourceNameState = sourceNameState;
        this.statusText = statusText;
    }
}
