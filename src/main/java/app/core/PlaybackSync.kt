/*
 * Syncs a timer holder and an animated track to a value, then awaits one holder frame and finishes
 * it. Calls with an unchanged value clear the pending entry and stop early if the holder is
 * already current.
 */
package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

suspend fun CoroutineScope.PlaybackSync(
    value: Any?,
    oldValue: Any?,
    holder: LazyTimer,
    track: AnimatableValue,
    speed: Float
) {
    if (value != oldValue) {
        LazyTimer.reset(holder)
    } else {
        holder.pending = null
        if (holder.current == value) return
    }

    if (value != oldValue) {
        track.snapTo(value)
        track.setVelocity(0L)
        holder.target = value
        track.setSpeed(speed)
    }

    holder.applySpeed(speed)
    // With a nonzero delay, frames run in a child coroutine; otherwise lastFrame is set to
    // Long.MIN_VALUE.
    if (holder.options.delay != 0) {
        launch { holder.animateFrames() }
    } else {
        holder.lastFrame = Long.MIN_VALUE
    }
    holder.awaitFrame()
    holder.finish()
}
