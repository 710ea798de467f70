/*
 * Launches a loading task, suspends until awaitResult gives a success flag, then launches a result
 * task, both sharing the same state and list.
 */
package app.core

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal suspend fun FlowCollector3.collectElapsed(
    scope: CoroutineScope,
    state: MutableState<Any?>,
    list: ListHolder,
    elapsed: Long
) {
    scope.launch(
        block = LoadingTask(state, elapsed, list)
    )

    val success: Boolean = awaitResult()

    scope.launch(
        block = ResultTask(state, success, list)
    )
}
