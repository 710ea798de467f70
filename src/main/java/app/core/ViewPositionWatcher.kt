package app.core

import androidx.compose.runtime.withFrameNanos
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

// Once per frame, re-reads the anchor view's position on screen and updates the
// popup when it has moved.
internal suspend fun PopupHelper.watchViewPosition(scope: CoroutineScope) {
    while (scope.isActive) {
        // A context element under this key is not supported here.
        if (coroutineContext[ArrangementSpec.frameClockKey] != null) {
            throw ClassCastException()
        }
        // Suspends until the next frame, so the position is checked once per frame.
        withFrameNanos { }
        // Save the old position first, because getLocationOnScreen overwrites the same array.
        val x = location[0]
        val y = location[1]
        anchorView.getLocationOnScreen(location)
        if (x == location[0] && y == location[1]) continue
        updatePosition()
    }
}
