/*
 * Collects a flow after resetting progress and tracking the list's last two items. It clears the
 * loading flag when collection ends or is cancelled. Only the last item is untracked, and only
 * after a normal finish.
 */
package app.core

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import java.util.concurrent.CancellationException

class ListCollectionEffect(private val historyController: HistoryController, private val progress: MutableFloatState, private val itemsState: State<List<ComposeItemParam>>, private val isLoadingState: MutableState<Boolean>) {
    suspend fun run(current: Flow2) {
        progress.floatValue = 0f
        val items = itemsState.value
        // The list needs at least two items: an empty list throws here, and a single item throws
        // at the index below.
        val lastItem = items.lastOrNull()!!
        historyController.track(lastItem)
        historyController.track(items.get(items.size - 2))
        try { current.collect(FlowCollectorLambda(6, isLoadingState, progress))
            isLoadingState.value = false
            historyController.untrack(lastItem, false) }
        catch (e: CancellationException) {
            isLoadingState.value = false
        }
    }
}
