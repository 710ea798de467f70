/*
 * Runs upstream collection into a sharing collector according to a sharing mode: Immediately
 * collects at once, Lazily waits for a first subscriber and then collects, and any other mode
 * turns the collector's handle into a stream of commands that a ShareLauncher acts on.
 */
package app.core

import kotlinx.coroutines.channels.BufferOverflow
import kotlin.coroutines.EmptyCoroutineContext

suspend fun FlowCollectorCoroutine(
    sharingCommand: SharingMode,
    upstream: Flow2,
    collector: SharingCollector,
    value: Any?,
) {
    if (sharingCommand == SharedPolicy.Immediately) {
        upstream.collect(collector)
        return
    }
    if (sharingCommand == SharedPolicy.Lazily) {
        // Wait for the first subscriber before collecting upstream.
        val message = collector.createHandle()
        val awaitLambda = CollectSubscriber(2, null)
        awaitIn(message, awaitLambda)
        upstream.collect(collector)
    } else {
        val message = collector.createHandle()
        val commandLambda = SharingTransform(sharingCommand, null)
        val defaultConcurrency = FlowDefaults.defaultConcurrency
        val channelFlowBuilder = ChannelFlowSource(
            commandLambda,
            message,
            EmptyCoroutineContext,
            -2,
            BufferOverflow.SUSPEND
        )
        val reducerLambda = SharingReducer(2, null)
        var flowT: Flow2 = ChannelFlowTransform(channelFlowBuilder, reducerLambda, 0)
        // Only a flow that is not already a SharedFlowMarker gets the DistinctFlow wrapper with
        // the default key selector and equality.
        if (!(flowT is SharedFlowMarker)) {
            flowT = DistinctFlow(flowT, DistinctDefaults.keySelector, DistinctDefaults.equality)
        }
        val shareLauncher = ShareLauncher(upstream, collector, value, null)
        // Each command from the flow goes to a ShareLauncher built with upstream, collector and
        // value.
        collectEachLatest(flowT, shareLauncher)
    }
}
