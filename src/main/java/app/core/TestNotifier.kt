/*
 * Waits out an optional delay, builds a fixed normal-level test alert, and passes it to
 * dispatchPipeline in a new coroutine on the notifier's scope. Because of that launch, run returns
 * without waiting for the alert to be delivered.
 */
package app.core

import com.telritec.pingtext.core.AlertLevel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 提醒测试：延时后发出一条测试短信提醒
 */
class TestNotifier(private val delayMillis: Long, private val notifier: ReminderTestTrigger) {
    /**
     * 构造函数：触发提醒测试
     * @param delayMillis 延迟执行时间（毫秒）
     * @param notifier 提醒测试触发器
     */

    suspend fun run() {
        // A zero or negative delay skips waiting entirely.
        if (delayMillis > 0) {
            delay(delayMillis)
        }
        val engine = notifier.reminderService
        val request = AlertRequest(
            System.currentTimeMillis(),
            "提醒测试",
            "12123",
            "【提醒测试】这是一条来自讯铃的测试短信，用于确认声音、震动与红光是否正常工作。",
            System.currentTimeMillis(),
            AlertLevel.NORMAL,
            null
        )
        notifier.scope.launch {
            dispatchPipeline(engine, request)
        }
    }
}
