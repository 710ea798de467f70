/*
 * Copies items emitted by the source's flow into a snapshot state list, suspending while
 * collection runs.
 */
package app.core

import androidx.compose.runtime.snapshots.SnapshotStateList

internal class StateListCollector(
    private val source: StateSource,
    private val target: SnapshotStateList<Any?>,
) {
    suspend fun collectInto() {
        source.itemsFlow().collect(FlowCollectorAdapter(target, 1))
    }
}
