package app.core

import androidx.compose.ui.geometry.Offset

/**
 * Waits for the first down event, moves the drag position and the selection handle,
 * then waits until that pointer is no longer pressed and calls [onEnd].
 */
internal suspend fun DataSourceConfig.handleSelectionDrag(selectionId: SelectionManager, onEnd: () -> Unit) {
    val down = awaitFirstDown()
    val manager = selectionId.controller as SearchController
    // Without coordinates, the drag position becomes Offset.Unspecified.
    manager.dragPosition.value = manager.coordinates()?.positionOf(Offset.Zero) ?: Offset.Unspecified
    val isStart = selectionId.isStart
    val handle = manager.getHandle(isStart)
    manager.updateHandle(
        if (isStart) HandleType.SelectionStart else HandleType.SelectionEnd,
        SelectionHandleDefaults.handleCenterOffset(handle)
    )
    // Loops until the first pointer is lifted or absent from an event; other pointers are ignored.
    do {
        val event = awaitPointerEvent(EventPass.Main)
    } while (event.changes.any { it.id == down.id && it.pressed })
    onEnd()
}
