/*
 * Scrolls the tracker back by its accumulated scrollAmount, marks the capture session inactive,
 * then runs onFinished.
 */
package app.core

internal suspend fun ScrollCaptureHost.scrollCaptureClose(onFinished: Runnable) {
    val tracker = scrollTracker
    tracker.scrollBy(0f - tracker.scrollAmount)

    sessionState.active.value = false

    onFinished.run()
}
