/*
 * Resumes a suspended emit of a FlowCollectorLambda. invokeSuspend stores the incoming result and
 * calls emit again with a null value and this continuation, so emit gets its own continuation
 * back.
 */
package app.core;

public final class EmitContinuation extends ContinuationBase {
    public FlowCollectorLambda emitter;
    public int label;
    public final FlowCollectorLambda owner;
    public Object result;
    public Object savedValue;

    public EmitContinuation(FlowCollectorLambda flowCollectorLambda, ContinuationHandle continuation) {
        super(continuation);
        this.owner = flowCollectorLambda;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the continuation as resumed before re-entering emit.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
