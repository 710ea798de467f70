package app.core;

/**
 * Collects the upstream flow directly into the given collector.
 */
public final class ChannelCollector extends FlowOperatorBase {

    public ChannelCollector(int i, ChannelSettings channelSettings, CoroutineContext2 coroutineContext2, Flow2 flow2) {
        super(i, channelSettings, coroutineContext2, flow2);
    }

    @Override
    public final FlowOperator create(CoroutineContext2 coroutineContext2, int i, ChannelSettings channelSettings) {
        // The copy takes the new context and channel settings but keeps the same upstream flow.
        return new ChannelCollector(i, channelSettings, coroutineContext2, this.flow);
    }

    @Override
    public final Object collectFlow(FlowCollector2 flowCollector2, Continuation continuation) {
        Object objCollect = this.flow.collect(flowCollector2, continuation);
        // COROUTINE_SUSPENDED passes through; any other completed result becomes Unit.
        return objCollect == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect : Unit.INSTANCE;
    }

    @Override
    public final Flow2 getFlow() {
        return this.flow;
    }
}
