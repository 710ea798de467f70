/*
 * Runs observeAndEmit inside coroutineScope, so this call returns only after every coroutine it
 * starts finishes, and a child's failure cancels the others.
 */
package app.core

import java.util.concurrent.Callable
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun listQueryLambda(
    transactionViaSuspendLambda: Boolean,
    roomDatabase: RoomDatabaseHolder,
    tableNames: Array<String>,
    callable: Callable<*>,
    collector: FlowCollector<Any>,
) {
    coroutineScope {
        observeAndEmit(transactionViaSuspendLambda, roomDatabase, collector, tableNames, callable)
    }
}
