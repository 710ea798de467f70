/*
 * Forwards each upstream value to the collector until upstream completes.
 */
package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun observeLambda(
    upstream: Flow<Any?>,
    flowCollector: FlowCollector<Any?>,
) {
        upstream.collect(flowCollector)
}
