/*
 * Maps a numeric id to one alert test on the view model. Ids 1, 2 and 3 run the sound, vibrate and
 * glow single tests, and 0 runs the full chain; every other id, 4 included, runs the bubble test.
 * For id 0, whether the provider returns a trigger picks the test mode, and each branch ends by
 * appending one line to the view model log.
 */
package app.core;

import com.telritec.pingtext.core.AlertLevel;
import com.telritec.pingtext.core.IAlertSink;
import com.telritec.pingtext.core.IReminderTestTrigger;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/* Runs the full-chain test (id 0) or a single effect test (ids 1-4) on the view model. */
public final class TestActionRunner implements Function0 {

    public final int id;

    public final AlertTestViewModel viewModel;

    public TestActionRunner(AlertTestViewModel alertTestViewModel, int i) {
        this.id = i;
        this.viewModel = alertTestViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0: {
                AlertTestViewModel alertTestViewModel = this.viewModel;
                TestModeSelector selector = TestModeSelector.INSTANCE;
                // The provider is called again in the engine branch, and that second result is
                // rechecked for null. A null there skips the trigger but the line is still logged.
                int hasEngine = alertTestViewModel.triggerProvider.invoke() != null ? 1 : 0;
                selector.getClass();
                int ordinal = (hasEngine != 0 ? TestMode.ENGINE : TestMode.UI_STUB).ordinal();
                String str;
                // Ordinal 0 takes the engine-trigger branch and ordinal 1 takes the local stub
                // branch; any other ordinal throws NoWhenBranchMatchedException.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        throw new NoWhenBranchMatchedException();
                    }
                    // One clock reading fills both the first and fifth arguments of the stub
                    // request, so those two values are always equal.
                    long longValue = ((Number) alertTestViewModel.clock.invoke()).longValue();
                    AlertRequest alertRequest = new AlertRequest(longValue, "\u4ea4\u901a\u63d0\u9192\uff08\u6d4b\u8bd5\u6869\uff09",
                            "12122",
                            "\u3010\u6d4b\u8bd5\u3011\u60a8\u7684\u5c0f\u578b\u6c7d\u8f66\u4eacA\u00b712345 \u4e8e 2026-11-14 \u5728\u4eba\u6c11\u8def\u8fdd\u505c\uff0c\u8bf7\u7acb\u5373\u9a76\u79bb\u3002",
                            longValue, AlertLevel.NORMAL, null);
                    // Without the engine the sound and the vibration are tried here, before the
                    // stub alert is shown.
                    alertTestViewModel.notifier.playDefaultTone();
                    TestEffects.vibratePattern(alertTestViewModel.notifier);
                    // With a sink provider result, the request goes to the registered sink when
                    // one is set, and otherwise to the controller with both effect flags false.
                    // Without a sink provider result, the controller tests the glow with 6 and the
                    // bubble directly.
                    if (alertTestViewModel.sinkProvider.invoke() != null) {
                        alertTestViewModel.overlayController.getClass();
                        AlertSinkRegistry.INSTANCE.getClass();
                        IAlertSink sink = AlertSinkRegistry.sink;
                        if (sink != null) {
                            sink.present(alertRequest);
                        } else {
                            AlertController.INSTANCE.present(alertRequest, new AlertEffects(false, false));
                        }
                        str = "\u5f15\u64ce\u672a\u6ce8\u518c\uff1a\u58f0\u97f3/\u9707\u52a8\u5df2\u8bd5\u653e\uff0c\u7ea2\u5149/\u60ac\u6d6e\u7ecf IAlertSink \u63a5\u53e3\u6869\u8054\u8c03";
                    } else {
                        alertTestViewModel.overlayController.getClass();
                        AlertController alertController = AlertController.INSTANCE;
                        alertController.testGlow(6);
                        alertTestViewModel.overlayController.getClass();
                        // The bubble test's boolean picks which of two fixed markers is inserted
                        // into the log text.
                        str = "\u5f15\u64ce\u672a\u6ce8\u518c\uff1aUI \u672c\u5730\u6869\u8bd5\u653e\u5b8c\u6210\uff08\u58f0\u97f3\u2714 \u9707\u52a8\u2714 \u7ea2\u5149\u2714 \u60ac\u6d6e\u7a97" + (
                                alertController.testBubble(alertRequest) ? "\u2714" : "\u2717 \u65e0\u6743\u9650") + "\uff09";
                    }
                } else {
                    IReminderTestTrigger trigger = (IReminderTestTrigger) alertTestViewModel.triggerProvider.invoke();
                    if (trigger != null) {
                        trigger.triggerTest(0);
                    }
                    str = "\u5df2\u901a\u8fc7\u5f15\u64ce\u89e6\u53d1\u5168\u94fe\u8def\u6d4b\u8bd5\uff08\u58f0\u97f3/\u9707\u52a8\u7531 core \u64ad\u653e\uff0c\u7ea2\u5149/\u60ac\u6d6e\u7531 ui \u5448\u73b0\uff09";
                }
                // Every full-chain path reaches this single log append, except an unmatched
                // ordinal, which throws first.
                alertTestViewModel.appendLog(str);
                return Unit.INSTANCE;
            }
            case 1:
                this.viewModel.runSingleTest(TestTrigger.SOUND);
                return Unit.INSTANCE;
            case 2:
                this.viewModel.runSingleTest(TestTrigger.VIBRATE);
                return Unit.INSTANCE;
            case 3:
                this.viewModel.runSingleTest(TestTrigger.GLOW);
                return Unit.INSTANCE;
            default:
                this.viewModel.runSingleTest(TestTrigger.BUBBLE);
                return Unit.INSTANCE;
        }
    }
}
