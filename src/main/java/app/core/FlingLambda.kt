/*
 * Seeks the seekable transition to the current offset value, aiming at an entry taken from the
 * item list.
 */
package app.core

import androidx.compose.animation.core.SeekableTransitionState
import androidx.compose.runtime.MutableFloatState
import androidx.navigation.NavBackStackEntry
import androidx.compose.runtime.State

// Flings towards the second-to-last item.
internal suspend fun flingLambda(
    timer: SeekableTransitionState<NavBackStackEntry>,
    items: State<List<Any>>,
    offsetState: MutableFloatState,
) {
    // Needs at least two items, and the chosen item must be a NavBackStackEntry or the cast
    // throws.
    val item = items.value[items.value.size - 2] as NavBackStackEntry
    timer.seekTo(offsetState.floatValue, item)
}
