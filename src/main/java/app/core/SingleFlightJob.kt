package app.core

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope

/**
 * Single-flight slot. Each run stores the job of [scope] and the value made by
 * [factory] in the slot, waits on the job of the run it replaced and then calls
 * [block] with that value.
 */
internal class SingleFlightJob {
    private val current = AtomicReference<KeyedValue?>()

    suspend fun <T> run(scope: CoroutineScope, factory: (CoroutineScope) -> Any?, block: suspend (Any?) -> T): T {
        // factory runs before the swap, even while an older run still holds the slot.
        val next = KeyedValue(currentJob(scope.coroutineContext), factory(scope))
        // Swapping first means a later run waits on this job, not on the older one.
        val prev = current.getAndSet(next)
        prev?.let { joinJob(it.key) }
        try {
            return block(next.value)
        } finally {
            // Only clear the slot if we still own it; otherwise a newer job has already
            // replaced us and our finally block is a no-op.
            while (!current.compareAndSet(next, null) && current.get() === next) {
                // Retry until either we swap ourselves out or we observe that someone
                // else already has.
            }
        }
    }
}
