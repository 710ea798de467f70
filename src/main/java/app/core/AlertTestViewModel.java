/*
 * Holds the alert test screen's state and runs one test effect per request. runSingleTest plays a
 * tone, vibrates, shows a glow or shows a test bubble. It then hands a message to appendLog, which
 * writes a new AlertTestUiState into the single MutableStateFlow exposed as both _uiState and
 * uiState. The clock is always the system clock, and it supplies both the log timestamps and the
 * bubble request's times.
 */
package app.core;

import com.telritec.pingtext.core.AlertLevel;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class AlertTestViewModel {
    public final MutableStateFlow<AlertTestUiState> _uiState;
    public final Function1 ruleTester;
    public final Function0<Long> clock;
    public final Function0 triggerProvider;
    public final Function1 glowPolicy;
    public final RingtonePlayer notifier;
    public final OverlayController overlayController;
    public final CoroutineScope scope;
    public final Function0 sinkProvider;
    public final MutableStateFlow<AlertTestUiState> uiState;

    /**
     * Arguments are stored under different field names: firstChannel goes to triggerProvider,
     * secondChannel to sinkProvider and bubblePolicy to ruleTester. The initial state has an empty
     * outcome, empty logs and empty rules.
     */
    public AlertTestViewModel(RingtonePlayer notifier, OverlayController overlayController, Function0 firstChannel, Function0 secondChannel, Function1 bubblePolicy, Function1 glowPolicy, CoroutineScope scope) {
        ClockMillisFunction clock = ClockMillisFunction.INSTANCE;
        this.notifier = notifier;
        this.overlayController = overlayController;
        this.triggerProvider = firstChannel;
        this.sinkProvider = secondChannel;
        this.clock = clock;
        this.ruleTester = bubblePolicy;
        this.glowPolicy = glowPolicy;
        this.scope = scope;
        MutableStateFlow<AlertTestUiState> stateHolderStateOf = StateFlowKt.MutableStateFlow(new AlertTestUiState(null, null, 7));
        this._uiState = stateHolderStateOf;
        this.uiState = stateHolderStateOf;
    }

    /**
     * Ordinals 0 to 3 choose sound, vibration, glow or bubble.
     */
    public final void runSingleTest(TestTrigger kind) {
        String string;
        String string2;
        // Any ordinal above 3 throws NoWhenBranchMatchedException, and no log entry is written.
        int iOrdinal = kind.ordinal();
        RingtonePlayer ringtonePlayer = this.notifier;
        if (iOrdinal == 0) {
            ringtonePlayer.playDefaultTone();
            string2 = "声音：已播放系统通知铃声";
        } else {
            if (iOrdinal == 1) {
                TestEffects.vibratePattern(ringtonePlayer);
                string = "震动：已按短-长-短模式震动";
            } else if (iOrdinal != 2) {
                if (iOrdinal != 3) {
                    throw new NoWhenBranchMatchedException();
                }
                // One clock read fills both time fields of the request, so the two always match.
                long jLongValue = ((Number) this.clock.invoke()).longValue();
                AlertRequest alertRequest = new AlertRequest(jLongValue, "交通提醒（测试桩）", "12122", "【测试】您的小型汽车京A·12345 于 2026-11-14 在人民路违停，请立即驶离。", jLongValue, AlertLevel.NORMAL, null);
                // The outcome text records whether the bubble could be shown.
                if (AlertController.INSTANCE.testBubble(alertRequest)) {
                    string = "悬浮窗：右侧胶囊已显示，可拖动，无操作自动收起";
                } else {
                    string = "悬浮窗：无权限（需「显示在其他应用上层」），请先到权限向导开启";
                }
            } else {
                // The 6 passed here matches the six seconds named in the log text, so change both
                // together.
                AlertController.INSTANCE.testGlow(6);
                string = "红光：屏幕四边泛光 6 秒（权限缺失时应用内回退）";
            }
            string2 = string;
        }
        appendLog(string2);
    }

    public final void appendLog(String message) {
        MutableStateFlow<AlertTestUiState> stateHolder2 = this._uiState;
        AlertTestUiState current = stateHolder2.getValue();
        // Newest entry first, at most 20 entries kept, each with its time.
        String entry = new SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(new Date(this.clock.invoke())) + "  " + message;
        // Example: with 20 logs stored, prepending gives 21 and take(20) drops the oldest.
        // lastOutcome gets the message without its timestamp.
        List arrayListPrepend = CollectionsKt.plus(CollectionsKt.listOf(entry), current.logs);
        // The preview rules are kept.
        AlertTestUiState value = new AlertTestUiState(message, CollectionsKt.take(arrayListPrepend, 20), current.previewRules);
        stateHolder2.setValue(value);
    }
}
