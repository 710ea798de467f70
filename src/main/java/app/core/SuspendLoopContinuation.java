/*
 * Continuation frame for FlowBridge.run. Resuming stores the result, sets label's sign bit, and
 * calls run again with null arguments and itself.
 */
package app.core;

public final class SuspendLoopContinuation extends ContinuationBase {
    public int label;
    public Object result;

    public SuspendLoopContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return FlowBridge.run(null, null, null, this);
    }
}
