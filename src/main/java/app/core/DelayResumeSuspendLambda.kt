package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DelayResumeSuspendLambda(
    val delayMillis: Long,
    val holder: DataSourceConfig,
) : suspend (CoroutineScope) -> Unit {
    // Waits for the delay, then fails the pending continuation with a timeout.
    override suspend fun invoke(scope: CoroutineScope) {
        val millis = delayMillis
        // The total wait is still delayMillis; a value of 0 or less waits only the 1 ms step,
        // since delay ignores non-positive values.
        delay(millis - 1L)
        delay(1L)
        // Does nothing when no continuation is pending.
        holder.pendingContinuation?.resumeWith(Result.failure(EventTimeoutException(millis)))
    }
}
