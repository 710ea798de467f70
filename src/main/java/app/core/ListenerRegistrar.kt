package app.core

import java.util.Objects

// Registers a listener with the tracker; the first listener computes the initial
// state and starts tracking. Suspends until the scope closes, then runs the
// unregister action.
internal suspend fun ListenerOwner.registerListener(binding: EventPayload) {
    val engine = TrackerListener(this, binding)
    synchronized(tracker.lock) {
        // If add returns false, nothing is bound or started.
        if (tracker.registrations.add(engine)) {
            // Only the first registration computes the cached state; later listeners bind to that
            // cached value.
            if (tracker.registrations.size == 1) {
                tracker.cached = tracker.compute()
                AppLogger.defaultInstance()
                Objects.toString(tracker.cached)
                tracker.startTracking()
            }
            engine.bind(tracker.cached)
        }
    }
    binding.awaitRelease(UnregisterAction(7, this, engine))
}
