package com.telritec.pingtext.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.provider.Telephony
import app.core.AlertServiceLocator
import app.core.SmsEvent
import app.core.SmsReceiverJob
import kotlinx.coroutines.launch

/**
 * 系统短信广播（SMS_RECEIVED）：按发送者拼合分段短信为 [SmsEvent]，用 goAsync 交给 [SmsReceiverJob]。
 */
class SmsReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != Telephony.Sms.Intents.SMS_RECEIVED_ACTION) return
        val parts = Telephony.Sms.Intents.getMessagesFromIntent(intent)?.filterNotNull().orEmpty()
        if (parts.isEmpty()) return
        // Parts of one long message arrive together from the same sender: they are joined in order.
        val messages = parts.groupBy { it.displayOriginatingAddress.orEmpty() }.map { (sender, list) ->
            SmsEvent(sender, list.first().timestampMillis, list.joinToString("") { it.displayMessageBody.orEmpty() })
        }
        val pending = goAsync()
        val job = SmsReceiverJob(messages, pending, context.applicationContext, null)
        @Suppress("UNCHECKED_CAST")
        AlertServiceLocator.scope.launch(block = job as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
    }
}
