package app.core

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun observeLambda(
    upstream: UpstreamFlow,
    flowCollector: FlowCollector<Any?>,
) {
        // Returns only once the upstream has finished collecting into this collector.
        upstream.collectInto(flowCollector)
}
