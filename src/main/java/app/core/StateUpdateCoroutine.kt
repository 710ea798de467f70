package app.core

/**
 * Any ListHolder that is not a SharedEventEmitter fails the cast.
 */
internal suspend fun updateState(target: ListHolder, request: Wrapper) {
    (target as SharedEventEmitter).emit(request)
}
