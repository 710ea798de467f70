/*
 * Continuation frame for SuspendStep.collect. On resume it stores the result in source, sets the
 * sign bit of flags and re-enters collect with a null argument and itself.
 */
package app.core;

public final class SuspendResultCollector extends ContinuationImpl {
    public Object value;
    public int flags;
    public Object source;
    public final SuspendStep this$0;

    public SuspendResultCollector(SuspendStep suspendStep, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = suspendStep;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.source = obj;
        this.flags |= Integer.MIN_VALUE;
        return this.this$0.collect(null, this);
    }
}
