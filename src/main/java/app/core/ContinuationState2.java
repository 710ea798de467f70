/*
 * Continuation that keeps result, scope, label and job between steps; resuming it stores the
 * result and re-enters Coordinator.handleSuspend with its owner.
 */
package app.core;

public final class ContinuationState2 extends ContinuationBase {
    public Object result;
    public Coordinator scope;
    public int label;
    public LongValue job;
    public final Coordinator owner;

    public ContinuationState2(Coordinator coordinator, ContinuationBase continuationContinuationState) {
        super(continuationContinuationState);
        this.owner = coordinator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing in Integer.MIN_VALUE sets only the sign bit, so the lower bits of label survive
        // the resume.
        this.label |= Integer.MIN_VALUE;
        return Coordinator.handleSuspend(this.owner, null, this);
    }
}
