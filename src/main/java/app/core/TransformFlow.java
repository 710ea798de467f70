package app.core;

public final class TransformFlow implements Flow2 {
    public final int variant;
    public final SourceFlow upstream;

    public TransformFlow(SourceFlow sourceFlow, int i) {
        this.variant = i;
        this.upstream = sourceFlow;
    }

    @Override // app.core.Flow2
    public final Object collect(FlowCollector2 flowCollector2, Continuation continuation) {
        switch (this.variant) {
            case 0:
                // Variant 0 wraps the collector with ForwardingCollector mode 2, and any other
                // variant uses mode 3.
                Object collect = this.upstream.collect(new ForwardingCollector(flowCollector2, 2), continuation);
                // COROUTINE_SUSPENDED is passed through so the caller suspends. Any other result
                // becomes Unit.
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
            default:
                Object collect2 = this.upstream.collect(new ForwardingCollector(flowCollector2, 3), continuation);
                return collect2 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect2 : Unit.INSTANCE;
        }
    }
}
