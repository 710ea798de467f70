/*
 * Saves and restores the thread-local state of ThreadContextElement entries in a coroutine
 * context. The token returned by updateThreadContext2 must later be passed to
 * restoreThreadContext2 with the same context. That token is a marker when the context has no such
 * elements, a ThreadState holding the old value of each element, or the old value of a single
 * element supplied as old.
 */
package app.core

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

internal val threadElementsMarker = SemaphoreState("NO_THREAD_ELEMENTS", 1)

internal val countAccumulator = CountAccumulator

internal val findElementAccumulator = FindElementAccumulator

internal val updateAccumulator = UpdateAccumulator

internal fun restoreThreadContext2(ctx: CoroutineContext, state: Any?) {
    if (state == threadElementsMarker) return
    if (state is ThreadState) {
        // Elements are restored in reverse order, so the one updated last is restored first.
        for (i in state.elements.indices.reversed()) {
            state.elements[i]!!.restoreThreadContext(ctx, state.values[i])
        }
    } else {
        // Here the state is one element's old value, and the context is searched for that element.
        @Suppress("UNCHECKED_CAST")
        (ctx.fold(null, findElementAccumulator) as ThreadContextElement<Any?>)
            .restoreThreadContext(ctx, state)
    }
}

internal fun updateThreadContext2(ctx: CoroutineContext, old: Any?): Any? {
    var n = old
    // A null old value means the count is still unknown. A count of 0 returns the marker, and any
    // other count builds a ThreadState.
    if (n == null) n = countThreadElements(ctx)
    if (n == 0) return threadElementsMarker
    if (n is Int) return ctx.fold(ThreadState(n, ctx), updateAccumulator)
    @Suppress("UNCHECKED_CAST")
    return (n as ThreadContextElement<Any?>).updateThreadContext(ctx)
}

internal fun countThreadElements(ctx: CoroutineContext): Any = ctx.fold(0, countAccumulator)!!
