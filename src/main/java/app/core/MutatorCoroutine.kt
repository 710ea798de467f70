/*
 * Runs a block under a mutex after claiming a priority slot: a new mutation of equal or higher
 * priority replaces and cancels the one in the slot, while one of lower priority throws
 * CancellationException. The scope's context must hold a Job. A failed compareAndSet restarts the
 * loop from a fresh read.
 */
package app.core

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

suspend fun MutatorCoroutine(
    coroutineScope: CoroutineScope,
    priority: MutationPriority,
    any: Any?,
    mutex: ThreadSafeSlot,
    function2: suspend (Any?) -> Any?,
): Any? {
    val currentJob = coroutineScope.coroutineContext[Job]!!
    val coroutineBinding = CoroutineBinding(priority, currentJob)
    while (true) {
        val priorityMutatePriority = mutex.pendingRef
        val other = priorityMutatePriority.get()
        if (other == null || coroutineBinding.handle.compareTo(other.handle) >= 0) {
            if (priorityMutatePriority.compareAndSet(other, coroutineBinding)) {
                // The replaced mutation is cancelled once this one holds the slot.
                if (other != null) {
                    other.job.cancel(StacklessCancellationException("Mutation interrupted", 1))
                }
                break
            }
        } else {
            throw CancellationException("Current mutation had a higher priority")
        }
    }
    val mutatorState = mutex.timer
    mutatorState.lock(null)
    try {
        return function2(any)
    } finally {
        val priorityMutatePriority = mutex.pendingRef
        // The slot is cleared only while it still holds this binding; if a newer mutation has
        // taken it, the loop ends and leaves that one in place.
        while (!priorityMutatePriority.compareAndSet(coroutineBinding, null) && priorityMutatePriority.get() == coroutineBinding) {
        }
        mutatorState.unlock(null)
    }
}
