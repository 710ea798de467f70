/*
 * Creates a flow operator that collects its upstream flow directly into the downstream collector.
 * Because it extends ChannelFlowOperator, fusion operators that change context, capacity or
 * overflow go through create, which builds a new instance around the same upstream.
 */
package app.core;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.internal.ChannelFlow;
import kotlinx.coroutines.flow.internal.ChannelFlowOperator;

public final class ChannelCollector extends ChannelFlowOperator {

    /**
     * The parameter order differs from the superclass constructor, so the arguments are reordered
     * in the super call.
     */
    public ChannelCollector(int i, BufferOverflow channelSettings, CoroutineContext coroutineContext2, Flow flow2) {
        super(flow2, coroutineContext2, i, channelSettings);
    }

    @Override
    public final ChannelFlow create(CoroutineContext coroutineContext2, int i, BufferOverflow channelSettings) {
        return new ChannelCollector(i, channelSettings, coroutineContext2, this.flow);
    }

    @Override
    public final Object flowCollect(FlowCollector flowCollector2, Continuation continuation) {
        Object objCollect = this.flow.collect(flowCollector2, continuation);
        // The suspension marker must be passed back unchanged so the caller also suspends; any
        // completed result is reported as Unit.
        return objCollect == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect : Unit.INSTANCE;
    }

    public final Flow getFlow() {
        return this.flow;
    }
}
