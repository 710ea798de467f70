/*
 * Continuation frame for a suspending call inside ResizeContinuation. Its fields keep locals alive
 * across suspension, and on resumption it stores the result and re-enters continueWith with this
 * frame.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
    public StateHandle stateHandle;
    public ResizeContinuation target;
    public int label;
    public FlowCollector2 collector;
    public JobHandle jobHandle;
    public Object result;
    public final ResizeContinuation owner;

    public ResultContinuation(ResizeContinuation resizeContinuation, Continuation continuation) {
        super(continuation);
        this.owner = resizeContinuation;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label, which continueWith can test to tell a resumption apart from a
        // fresh call.
        this.label |= Integer.MIN_VALUE;
        return ResizeContinuation.continueWith(this.owner, null, this);
    }
}
