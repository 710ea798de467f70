package app.core

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.State

// Flings towards the second-to-last item.
internal suspend fun flingLambda(
    timer: LazyTimer,
    items: State<List<Any>>,
    offsetState: MutableFloatState,
) {
    // Needs at least two items, or this index throws; with five items it reads index 3.
    val item = items.value[items.value.size - 2] as ComposeItemParam
    timer.fling(offsetState.floatValue, item)
}
