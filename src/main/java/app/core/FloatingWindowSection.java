/*
 * Builds the body of the floating-window settings card on the profile screen. It first shows the
 * auto-dismiss duration text. Then it shows either a fixed-duration notice button (free version)
 * or a slider plus a wrapping row of preset buttons. After that come the red-glow switch, a
 * permission-check button and an optional status message. Every setting is read fresh from the
 * SettingsUiState in uiState$delegate, and every change goes through the SettingsViewModel.
 * Callbacks are kept in remembered composer slots, so they are rebuilt only when their keys
 * change.
 */
package app.core;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.RangesKt;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.SliderKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import java.util.Iterator;

public final class FloatingWindowSection implements Function3 {
    /**
     * Chooses both the duration wording and which control block appears; read once per
     * composition.
     */
    public final boolean $isFreeVersion;
    public final Function0 $onFixedClick;
    public final Function0 $onPermissionCheck;
    public final SettingsViewModel $settings;
    /**
     * State whose value is a SettingsUiState. Every read goes through getValue, so a new settings
     * value causes recomposition here.
     */
    public final State $uiState$delegate;

    public FloatingWindowSection(boolean isFreeVersion, Function0 onFixedClick, SettingsViewModel settingsViewModel, State state, Function0 onPermissionCheck) {
        this.$isFreeVersion = isFreeVersion;
        this.$onFixedClick = onFixedClick;
        this.$settings = settingsViewModel;
        this.$uiState$delegate = state;
        this.$onPermissionCheck = onPermissionCheck;
    }

    @Override
    public final Object invoke(Object o1, Object o2, Object o3) {
        // Generic entry point that casts the card scope and composer, unboxes the change flags,
        // and returns Unit.
        invoke((ColumnScope) o1, (Composer) o2, ((Number) o3).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(ColumnScope sectionCardScope, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(sectionCardScope, "$this$SectionCard");
        // When the flags say nothing changed and the composer allows skipping, the whole card body
        // is skipped.
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1048321005, changed, -1, "com.sampledev.pingtext.ui.screens.ProfileScreen.<anonymous>.<anonymous> (ProfileScreen.kt:205)");
        }
        boolean isFree = this.$isFreeVersion;
        State state = this.$uiState$delegate;
        String durationText;
        // The free version ignores the stored setting and always reports 180 seconds, marked as
        // the free edition.
        if (isFree) {
            DurationFormatter.INSTANCE.getClass();
            durationText = "悬浮窗自动消失时长：固定 " + DurationFormatter.formatDuration(180) + "（免费版）";
        } else {
            DurationFormatter durationFormatter = DurationFormatter.INSTANCE;
            // Paid versions show the stored autoDismissSeconds, so a value of 600 is formatted by
            // formatDuration(600).
            int autoDismissSeconds = ((SettingsUiState) state.getValue()).getAutoDismissSeconds();
            durationFormatter.getClass();
            durationText = "悬浮窗自动消失时长：" + DurationFormatter.formatDuration(autoDismissSeconds);
        }
        MaterialTheme appTheme = MaterialTheme.INSTANCE;
        TextStyle bodyLarge = appTheme.getTypography(composer, 0).getBodyLarge();
        // Duration text uses bodyLarge in the scheme's onSurface colour.
        TextComponents.Text__4IGK_g(durationText, null, ComposeBridge.onSurface(appTheme.getColorScheme(composer, 0)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyLarge, composer, 0, 0, 65530);
        SettingsViewModel settingsViewModel = this.$settings;
        // Each branch opens its own replace group with a different key. A change of isFree
        // therefore replaces the whole block instead of reusing the other branch's slots.
        if (isFree) {
            composer.startReplaceGroup(257088503);
            PingTextButtons.PingTextOutlinedButton("免费版固定 180 秒，升级二档可自定义", this.$onFixedClick, null, false, composer, 6, 12);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(257282656);
            // The slider works in float, so the stored int seconds are widened: 180 becomes
            // 180.0f.
            float autoDismissSeconds = ((SettingsUiState) state.getValue()).getAutoDismissSeconds();
            composer.startReplaceGroup(1670870532);
            Object next = composer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            // The value-change callback moves the shown value with the slider; it is created once
            // and reused on every recomposition.
            if (next == companion.getEmpty()) {
                // The lambda holds the view model from the composition that first ran this line.
                next = (Function1<Float, Unit>) value -> { settingsViewModel.preview(value); return Unit.INSTANCE; };
                composer.updateRememberedValue(next);
            }
            Function1 function1 = (Function1) next;
            composer.endReplaceGroup();
            // Slider range is 10 to 3600 seconds; every preset below lies inside it.
            ClosedFloatingPointRange<Float> valueRange = RangesKt.rangeTo(10.0f, 3600.0f);
            composer.startReplaceGroup(1670876086);
            // A bitwise or, not ||, so both changed checks always run and each consumes its slot.
            // The finish callback is rebuilt when either the view model or the state instance
            // changes.
            boolean changedInstance = composer.changedInstance(settingsViewModel) | composer.changed(state);
            Object next2 = composer.rememberedValue();
            if (changedInstance || next2 == companion.getEmpty()) {
                next2 = new ActionTask(4, settingsViewModel, state);
                composer.updateRememberedValue(next2);
            }
            composer.endReplaceGroup();
            // steps 0 gives a continuous slider. function1 fires on every move, while next2 is
            // passed as the callback for when the user finishes changing the value.
            SliderKt.Slider(autoDismissSeconds, function1, null, false, valueRange, 0, (Function0) next2, null, null, composer, 48, 428);
            // Presets are spaced 8 apart horizontally.
            Arrangement.HorizontalOrVertical spacing = ComposeBridge.spacedBy(8f);
            // A wrapping row: the presets run on to the next line when they do not fit.
            MeasurePolicy measurePolicy = FlowLayoutKt.rowMeasurementHelper(spacing, Arrangement.INSTANCE.getTop(), Integer.MAX_VALUE, composer, 6);
            // The row's layout node is emitted by hand. The key hash, composition locals and
            // modifier are gathered first so they can be written onto the node once it exists.
            int compoundKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier modifier = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // The composer must have an applier before a node is created or reused; invalidApplier
            // reports the case where there is none.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // On first composition a new node is built with the ComposeUiNode constructor; on
            // later ones the existing node is reused.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer nodeComposer = ComposerHelpers.constructor_impl(composer);
            ComposerHelpers.set_impl_2(nodeComposer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerHelpers.set_impl_2(nodeComposer, currentCompositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only for a new node or when it differs from the remembered
            // one, so unchanged recompositions skip that write.
            if (nodeComposer.getInserting() || !Intrinsics.areEqual(nodeComposer.rememberedValue(), compoundKeyHash)) {
                ComposerHelpers.applyCompositeKeyHash(compoundKeyHash, nodeComposer, compoundKeyHash, setCompositeKeyHash);
            }
            ComposerHelpers.set_impl_2(nodeComposer, modifier, ComposeUiNode.Companion.getSetModifier());
            composer.startReplaceGroup(-1175118317);
            // Preset durations in seconds, that is 30 s, 3 min, 10 min, 30 min and 1 h, each drawn
            // as its own TextButton in list order.
            Iterator it = CollectionsKt.listOf(new Integer[]{30, 180, 600, 1800, 3600}).iterator();
            while (it.hasNext()) {
                int intValue = ((Number) it.next()).intValue();
                composer.startReplaceGroup(719247207);
                // The click callback for a preset is rebuilt when the view model or that preset's
                // seconds differ from what the slot remembered.
                boolean changedInstance2 = composer.changedInstance(settingsViewModel) | composer.changed(intValue);
                Object next3 = composer.rememberedValue();
                if (changedInstance2 || next3 == Composer.Companion.getEmpty()) {
                    // Click callback bound to this preset's number of seconds.
                    next3 = new DeferredAction(settingsViewModel, intValue, 0);
                    composer.updateRememberedValue(next3);
                }
                composer.endReplaceGroup();
                // The label lambda is remembered per preset and shows that preset's seconds
                // through TextButtonLabel.
                ButtonKt.TextButton((Function0) next3, null, false, null, null, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(1784437744, true, new TextButtonLabel(intValue), composer, 54), composer, 805306368, 510);
            }
            composer.endReplaceGroup();
            // The node and group ends must close in reverse order of their starts: the preset
            // group, then the row node, then the paid branch's group.
            composer.endNode();
            composer.endReplaceGroup();
        }
        // The red-glow switch and what follows are shown in both branches.
        boolean redGlowEnabled = ((SettingsUiState) state.getValue()).getRedGlowEnabled();
        composer.startReplaceGroup(1670898497);
        boolean changedInstance3 = composer.changedInstance(settingsViewModel);
        Object next4 = composer.rememberedValue();
        // The toggle callback is rebuilt only when the view model instance changes.
        if (changedInstance3 || next4 == Composer.Companion.getEmpty()) {
            next4 = new ActionLambda3(settingsViewModel, 6);
            composer.updateRememberedValue(next4);
        }
        Function1 onRedGlowChange = (Function1) next4;
        composer.endReplaceGroup();
        // The switch label and its explanation text are fixed; the checked state comes from the
        // current SettingsUiState.
        PingComponentsKt.SwitchRow("红色泛光提醒", redGlowEnabled, onRedGlowChange, false, "命中提醒时屏幕四边出现红色光晕（关闭后仅声音/震动/悬浮窗）", false, composer, 24582, 40);
        PingTextButtons.PingTextOutlinedButton("权限自检与引导", this.$onPermissionCheck, null, false, composer, 6, 12);
        String str = ((SettingsUiState) state.getValue()).getStatusMessage();
        // The status line appears only when the state carries a non-null message, drawn smaller in
        // onSurfaceVariant.
        if (str != null) {
            MaterialTheme appTheme3 = MaterialTheme.INSTANCE;
            TextStyle bodySmall = appTheme3.getTypography(composer, 0).getBodySmall();
            TextComponents.Text__4IGK_g(str, null, ComposeBridge.onSurfaceVariant(appTheme3.getColorScheme(composer, 0)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodySmall, composer, 0, 0, 65530);
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
