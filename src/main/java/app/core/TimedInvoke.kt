/*
 * Calls a suspending block with a press gesture scope and the position of a pointer change.
 */
package app.core

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange

class TimedInvoke(private val block: suspend (PressGestureScope, Offset) -> Any?, private val key: PressGestureScope, private val timing: PointerInputChange) {
    suspend fun run() { val position = timing.position
        // Only the pointer position reaches the block.
        val wrapped = position
        // The block's return value is discarded.
        block(key, wrapped) }
}
