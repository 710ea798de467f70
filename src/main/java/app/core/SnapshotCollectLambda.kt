package app.core

import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow

// Collects the state as a snapshot flow; the node cache parents are released however collection ends.
internal suspend fun snapshotCollectLambda(
    nodesToParents: NodeCache,
    visibleItemsInfo: State<*>,
    defaultMainDispatcher: ClickHandler,
    intCompanion: ContextMenuAnchor,
    callback: Callback,
) {
    try {
        // snapshotFlow emits only when the read value changes between snapshots.
        snapshotFlow { visibleItemsInfo.value }.collect(NodeCollector(
            nodesToParents, defaultMainDispatcher, intCompanion, callback))
    } finally {
        // Runs on cancellation or failure too, so parents are always released when collection
        // stops.
        nodesToParents.releaseNodeCacheParents()
    }
}
