package app.core;

import com.telritec.pingtext.core.AlertLevel;

import java.util.List;

/**
 * Runs test alerts on request and keeps a UI state holding the last outcome and a short log.
 */
public final class AlertTestViewModel {
    public final StateHolder2 _uiState;
    public final SuspendAction bubblePolicy;
    public final Action clock;
    public final DeviceInfoSupplier firstChannel;
    public final SuspendAction glowPolicy;
    public final RingtonePlayer notifier;
    public final OverlayController overlayController;
    public final ScopeHandle scope;
    public final DeviceInfoSupplier secondChannel;
    public final StateHolder2 uiState;

    public AlertTestViewModel(RingtonePlayer notifier, OverlayController overlayController, DeviceInfoSupplier firstChannel, DeviceInfoSupplier secondChannel, ConfigLoadContinuation bubblePolicy, ConfigFetchContinuation glowPolicy, ProviderHandle scope) {
        ClockMillisFunction clock = ClockMillisFunction.INSTANCE;
        this.notifier = notifier;
        this.overlayController = overlayController;
        this.firstChannel = firstChannel;
        this.secondChannel = secondChannel;
        this.clock = clock;
        this.bubblePolicy = bubblePolicy;
        this.glowPolicy = glowPolicy;
        this.scope = scope;
        // Mask 7 makes every field a default: an empty outcome and the default log and rules
        // lists.
        StateHolder2 stateHolderStateOf = StateHolders.stateOf(new AlertTestUiState(null, null, 7));
        this._uiState = stateHolderStateOf;
        // Both fields refer to the same holder, so an update through _uiState shows in uiState.
        this.uiState = stateHolderStateOf;
    }

    /**
     * Ordinals 0 to 3 choose sound, vibration, glow or bubble. Any other ordinal throws before
     * anything is logged.
     */
    public final void trigger(AlertTrigger kind) {
        String string;
        String string2;
        int iOrdinal = kind.ordinal();
        RingtonePlayer ringtonePlayer = this.notifier;
        if (iOrdinal == 0) {
            ringtonePlayer.playDefaultTone();
            string2 = "声音：已播放系统通知铃声";
        } else {
            if (iOrdinal == 1) {
                CoroutineLauncher.vibratePattern(ringtonePlayer);
                string = "震动：已按短-长-短模式震动";
            } else if (iOrdinal != 2) {
                if (iOrdinal != 3) {
                    throw new IllegalBranchException();
                }
                // The clock is read once, and the same timestamp fills both time fields of the
                // request.
                long jLongValue = ((Number) this.clock.invoke()).longValue();
                AlertRequest alertRequest = new AlertRequest(jLongValue, "交通提醒（测试桩）", "12122", "【测试】您的小型汽车京A·12345 于 2026-11-14 在人民路违停，请立即驶离。", jLongValue, AlertLevel.NORMAL, null);
                // The outcome text depends on whether the test bubble could be shown.
                if (AlertEffects.INSTANCE.testBubble(alertRequest)) {
                    string = "悬浮窗：右侧胶囊已显示，可拖动，无操作自动收起";
                } else {
                    string = "悬浮窗：无权限（需「显示在其他应用上层」），请先到权限向导开启";
                }
            } else {
                AlertEffects.INSTANCE.testGlow(6);
                string = "红光：屏幕四边泛光 6 秒（权限缺失时应用内回退）";
            }
            string2 = string;
        }
        // Every branch that returns logs exactly one outcome line.
        appendLog(string2);
    }

    /**
     * Replaces the state with the message as lastOutcome and the log with the new entry in front.
     */
    public final void appendLog(String message) {
        StateHolder2 stateHolder2 = this._uiState;
        // Newest entry first, at most 20 entries kept.
        List arrayListPrepend = CollectionUtils.prepend(AtomicHelper.formatEntry(message), ((AlertTestUiState) stateHolder2.getValue()).logs);
        // Mask 4 keeps the given message and list. previewRules always goes back to the default.
        AlertTestUiState value = new AlertTestUiState(message, CollectionUtils.takeFirst(arrayListPrepend, 20), 4);
        stateHolder2.updateState(null, value);
    }
}
