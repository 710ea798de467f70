package app.core

import androidx.compose.runtime.snapshots.SnapshotStateList

/**
 * Collects the holder's shared flow with a collector bound to [targetList].
 */
internal suspend fun ListHolder.refreshListSnapshot(targetList: SnapshotStateList<Any?>) {
    (this as ListHolderImpl).sharedFlow.collect(FlowCollectorAdapter(targetList, 4))
}
