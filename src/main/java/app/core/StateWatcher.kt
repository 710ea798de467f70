/*
 * Turns reads of a Compose State into a snapshotFlow and collects it with a collector built from
 * the callback and scope.
 */
package app.core

import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope

internal class StateWatcher(
    private val state: State<*>,
    private val callback: Callback,
) {
    suspend fun watch(scope: CoroutineScope) {
        snapshotFlow(StateSupplier(state, 7))
            .collect(FlowCollectorLambda(9, callback, scope))
    }
}
