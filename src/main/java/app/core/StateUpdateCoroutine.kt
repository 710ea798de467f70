package app.core

import androidx.compose.foundation.interaction.MutableInteractionSource

/**
 * Any MutableInteractionSource that is not a SharedEventEmitter fails the cast.
 */
internal suspend fun updateState(target: MutableInteractionSource, request: Wrapper) {
    (target as SharedEventEmitter).emit(request)
}
