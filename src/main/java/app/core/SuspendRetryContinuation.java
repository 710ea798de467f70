/*
 * Continuation that re-enters CallbackFlowCoroutine.execute. invokeSuspend saves the resumed value
 * in result, sets the sign bit of label while keeping its other bits, and calls execute again with
 * null and itself.
 */
package app.core;

public final class SuspendRetryContinuation extends ContinuationBase {
    public SpilledState state;
    public Object result;
    public int label;
    public final CallbackFlowCoroutine owner;

    public SuspendRetryContinuation(CallbackFlowCoroutine callbackFlowCoroutine, ContinuationBase continuationBase) {
        super(continuationBase);
        this.owner = callbackFlowCoroutine;
    }

    @Override // app.core.ContinuationBase
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
