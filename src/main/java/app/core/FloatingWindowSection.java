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
import androidx.compose.runtime.internal.ComposableLambdaKt;

import java.util.Iterator;

/**
 * Body of the floating-window settings card. The free version shows a fixed duration and an
 * upgrade button; the paid version shows a slider and preset buttons.
 */
public final class FloatingWindowSection implements TernaryFunction {
    public final boolean $isFreeVersion;
    public final Action $onFixedClick;
    public final Action $onPermissionCheck;
    public final SettingsViewModel $settings;
    public final State $uiState$delegate;

    public FloatingWindowSection(boolean isFreeVersion, Action onFixedClick, SettingsViewModel settingsViewModel, State state, Action onPermissionCheck) {
        this.$isFreeVersion = isFreeVersion;
        this.$onFixedClick = onFixedClick;
        this.$settings = settingsViewModel;
        this.$uiState$delegate = state;
        this.$onPermissionCheck = onPermissionCheck;
    }

    @Override
    public final Object invoke(Object o1, Object o2, Object o3) {
        invoke((SectionCardScope) o1, (Composer) o2, ((Number) o3).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(SectionCardScope sectionCardScope, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(sectionCardScope, "$this$SectionCard");
        // Skips the whole body only when the changed flags report an unchanged receiver and the
        // composer allows skipping. Otherwise everything below re-runs.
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
        if (isFree) {
            DurationFormatter.INSTANCE.getClass();
            // The free version always shows 180 seconds, whatever autoDismissSeconds holds. This
            // matches the 180 in the button label below.
            durationText = ComposerHelpers.joinText("悬浮窗自动消失时长：固定 ", DurationFormatter.formatDuration(180), "（免费版）");
        } else {
            DurationFormatter durationFormatter = DurationFormatter.INSTANCE;
            int autoDismissSeconds = ((SettingsUiState) state.getValue()).autoDismissSeconds;
            durationFormatter.getClass();
            durationText = "悬浮窗自动消失时长：" + DurationFormatter.formatDuration(autoDismissSeconds);
        }
        AppTheme appTheme = AppTheme.INSTANCE;
        AppTextStyle bodyLarge = appTheme.getTypography(composer, 0).bodyLarge;
        TextComponents.Text__4IGK_g(durationText, null, appTheme.getColorScheme(composer, 0).onSurface, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyLarge, composer, 0, 0, 65530);
        SettingsViewModel settingsViewModel = this.$settings;
        if (isFree) {
            // Each branch uses its own replace-group key, so slots from the free and paid layouts
            // are not mixed when isFree flips.
            composer.startReplaceGroup(257088503);
            PingTextButtons.PingTextOutlinedButton("免费版固定 180 秒，升级二档可自定义", this.$onFixedClick, null, false, composer, 6, 12);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(257282656);
            float autoDismissSeconds = ((SettingsUiState) state.getValue()).autoDismissSeconds;
            composer.startReplaceGroup(1670870532);
            Object next = composer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            // The value-change callback moves the shown value with the slider; it is created once
            // and reused on every recomposition.
            if (next == companion.getEmpty()) {
                next = (Function1<Float, Unit>) value -> { settingsViewModel.preview(value); return Unit.INSTANCE; };
                composer.updateRememberedValue(next);
            }
            Function1 function1 = (Function1) next;
            composer.endReplaceGroup();
            // The slider covers 10 to 3600 seconds. Every preset below falls inside this range.
            ValueRange valueRange = new ValueRange(10.0f, 3600.0f);
            composer.startReplaceGroup(1670876086);
            // The finish callback is rebuilt when the view model instance or the state object
            // changes, so it always writes through the current pair.
            boolean changedInstance = composer.changedInstance(settingsViewModel) | composer.changed(state);
            Object next2 = composer.rememberedValue();
            if (changedInstance || next2 == companion.getEmpty()) {
                next2 = new ActionTask(4, settingsViewModel, state);
                composer.updateRememberedValue(next2);
            }
            composer.endReplaceGroup();
            SliderComponents.Slider(autoDismissSeconds, function1, null, false, valueRange, 0, (Action) next2, null, null, composer, 48, 428);
            Arrangement.INSTANCE.getClass();
            SpacedArrangement spacing = Arrangement.spacedBy(8);
            AlignmentHolder alignmentHolder = AlignmentHolder.CenterVertically;
            RowMeasurePolicy measurePolicy = FlowRowOverflow.rowMeasurePolicy(spacing, ArrangementSpec.Top, composer, 6);
            int compoundKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier modifier = AlignmentKt.alignmentModifier(composer, alignmentHolder);
            SharedConstants.defaultValue.getClass();
            NodeFactory constructor = FlowColumnOverflow.constructor;
            // A null applier means this is not running inside a UI composition. invalidApplier is
            // called here instead of creating a node.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // The layout node is created on first insertion and reused on later passes, where only
            // changed properties are set.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer nodeComposer = Updater.constructor_impl(composer);
            Updater.set_impl_2(nodeComposer, measurePolicy, FlowColumnOverflow.setMeasurePolicy);
            Updater.set_impl_2(nodeComposer, currentCompositionLocalMap, FlowColumnOverflow.setResolvedCompositionLocals);
            NodeSetter setCompositeKeyHash = FlowColumnOverflow.setCompositeKeyHash;
            // The key hash is written only on insertion or when it differs from the remembered
            // value, which avoids redundant node updates.
            if (nodeComposer.getInserting() || !Intrinsics.areEqual(nodeComposer.rememberedValue(), compoundKeyHash)) {
                ComposerHelpers.setCompositeKeyHash(compoundKeyHash, nodeComposer, compoundKeyHash, setCompositeKeyHash);
            }
            Updater.set_impl_2(nodeComposer, modifier, FlowColumnOverflow.setModifier);
            composer.startReplaceGroup(-1175118317);
            // Preset durations in seconds: 30 s, 3 min, 10 min, 30 min and 1 h. Each gets a button
            // that passes that value to the view model.
            Iterator it = Collections2.listOf(new Integer[]{30, 180, 600, 1800, 3600}).iterator();
            while (it.hasNext()) {
                int intValue = ((Number) it.next()).intValue();
                // Every iteration uses the same group key, so slots match by position. The
                // changed(intValue) check rebuilds a callback if the value at a position changes.
                composer.startReplaceGroup(719247207);
                boolean changedInstance2 = composer.changedInstance(settingsViewModel) | composer.changed(intValue);
                Object next3 = composer.rememberedValue();
                if (changedInstance2 || next3 == Composer.Companion.getEmpty()) {
                    next3 = new DeferredAction(settingsViewModel, intValue, 0);
                    composer.updateRememberedValue(next3);
                }
                composer.endReplaceGroup();
                Buttons.TextButton((Action) next3, null, false, null, null, null, null, null, null, ComposableLambdaKt.rememberComposableLambda(1784437744, true, new DurationOptionLabel(intValue), composer, 54), composer, 805306368, 510);
            }
            composer.endReplaceGroup();
            composer.endNode();
            composer.endReplaceGroup();
        }
        // The red-glow switch, the permission button and the status line appear for both versions.
        boolean redGlowEnabled = ((SettingsUiState) state.getValue()).redGlowEnabled;
        composer.startReplaceGroup(1670898497);
        boolean changedInstance3 = composer.changedInstance(settingsViewModel);
        Object next4 = composer.rememberedValue();
        if (changedInstance3 || next4 == Composer.Companion.getEmpty()) {
            next4 = new ActionLambda3(settingsViewModel, 6);
            composer.updateRememberedValue(next4);
        }
        Function1 onRedGlowChange = (Function1) next4;
        composer.endReplaceGroup();
        PingComponentsKt.SwitchRow("红色泛光提醒", redGlowEnabled, onRedGlowChange, false, "命中提醒时屏幕四边出现红色光晕（关闭后仅声音/震动/悬浮窗）", false, composer, 24582, 40);
        PingTextButtons.PingTextOutlinedButton("权限自检与引导", this.$onPermissionCheck, null, false, composer, 6, 12);
        String str = ((SettingsUiState) state.getValue()).statusMessage;
        // The status line is shown only when statusMessage is non-null. An empty string still
        // renders an empty line.
        if (str != null) {
            AppTheme appTheme3 = AppTheme.INSTANCE;
            AppTextStyle bodySmall = appTheme3.getTypography(composer, 0).bodySmall;
            TextComponents.Text__4IGK_g(str, null, appTheme3.getColorScheme(composer, 0).onSurfaceVariant, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodySmall, composer, 0, 0, 65530);
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
