package com.telritec.pingtext.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationManagerCompat
import app.core.AlertNotifier
import app.core.AlertRequest
import app.core.AlertServiceLocator
import app.core.AlertSinkRegistry
import app.core.dispatchPipeline
import com.telritec.pingtext.core.AlertLevel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 提醒通知的两个按钮：DISMISS（知道了）收起通知并停止提醒；SNOOZE（稍后提醒）同样停止，
 * 并在 [SNOOZE_MILLIS] 后按 extras 重新发起同一条提醒。
 */
class AlertActionReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val alertId = intent.getLongExtra(EXTRA_ALERT_ID, 0L)
        NotificationManagerCompat.from(context).cancel((alertId % 999 + 2000).toInt())
        AlertServiceLocator.flush()
        if (intent.action != ACTION_SNOOZE) return
        val request = AlertRequest(
            alertId,
            intent.getStringExtra(EXTRA_RULE_NAME).orEmpty(),
            intent.getStringExtra(EXTRA_SENDER).orEmpty(),
            intent.getStringExtra(EXTRA_BODY).orEmpty(),
            System.currentTimeMillis(),
            AlertLevel.NORMAL,
            null,
        )
        val app = context.applicationContext
        AlertServiceLocator.scope.launch {
            delay(SNOOZE_MILLIS)
            // Raised again as the pipeline raises a matched alert: play it, and notify when no
            // screen presents it.
            runCatching { dispatchPipeline(AlertServiceLocator.INSTANCE.getOrCreate(app), request) }
            if (AlertSinkRegistry.sink?.isPresenting != true) AlertNotifier.notifyAlert(app, request)
        }
    }

    companion object {
        const val ACTION_SNOOZE = "com.telritec.pingtext.action.SNOOZE"
        const val ACTION_DISMISS = "com.telritec.pingtext.action.DISMISS"
        const val EXTRA_ALERT_ID = "extra_alert_id"
        const val EXTRA_RULE_NAME = "extra_rule_name"
        const val EXTRA_SENDER = "extra_sender"
        const val EXTRA_BODY = "extra_body"

        /** 稍后提醒：5 分钟（提醒时长设置的上限 300 秒）。 */
        const val SNOOZE_MILLIS = 300_000L
    }
}
