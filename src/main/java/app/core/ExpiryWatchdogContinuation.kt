package app.core

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Checks every 250 ms and expires the pending entry 5 seconds after it was started.
internal fun expiryWatchdog(
    handler: ExpiryHandler,
    pendingEntry: MutableState<PendingEntry?>,
    startedAt: MutableState<Long>,
): suspend CoroutineScope.() -> Unit = {
    while (pendingEntry.value != null) {
        delay(250L)
        // Remaining time is clamped at zero, so a start at 10000 expires on the first check at or
        // after 15000.
        if ((startedAt.value + 5000L - System.currentTimeMillis()).coerceAtLeast(0L) <= 0L) {
            handler.onExpired()
            pendingEntry.value = null
        }
    }
}
