package app.core

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.DispatchCoroutine(block: suspend (PressGestureScope, Offset) -> Unit, receiver: PressGestureScope, pointer: PointerInputChange) {
    // The block runs in the caller's coroutine. Only the pointer position is passed on.
    block(receiver, pointer.position)
}
