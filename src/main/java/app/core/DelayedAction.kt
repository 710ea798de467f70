package app.core

/**
 * Coroutine body that hands [delayMs] to the drag state's cancel state,
 * using the default timer scheduler.
 */
internal class DelayedAction(private val ctx: DragState, private val delayMs: Long) {
  suspend fun run() {
    // Waits for nothing itself; it only passes the delay and scheduler to onDeactivate.
    ctx.cancelState.onDeactivate(DelayMillis(delayMs), TimerScheduler.Default)
  }
}
