/*
 * Counts enabled alert rules on the IO dispatcher and refreshes the SMS listener service
 * notification with that count and the summary's alert count. It returns without any update when
 * no container is registered. A failed rule load counts as 0, and a failed or null summary gives 0
 * alerts.
 */
package app.core

import com.telritec.pingtext.service.SmsListenerService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun CoroutineScope.countRules(service: SmsListenerService) {
    val source = AlertServiceLocator.container ?: return

    val count = runCatching {
        @Suppress("UNCHECKED_CAST")
        withContext(
            Dispatchers.IO,
            RulesLoader(source.rulesRepository, null) as suspend CoroutineScope.() -> List<AlertRule>
        ).count { it.isEnabled() }
    }.getOrDefault(0)

    val summary = runCatching { source.loadSummary(false) }.getOrNull()

    service.ruleCount = count
    service.updateNotification(
        service.buildStatusLine(
            count,
            summary?.alertCount() ?: 0
        )
    )
}
