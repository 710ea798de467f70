/*
 * Continuation frame for JsonHelper.runStep. It keeps owner, result and flags between suspensions.
 */
package app.core;

public final class RetryLoopState extends ContinuationImpl {
    public int flags;
    public FloatHolder4 owner;
    public Object result;

    public RetryLoopState(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit, which in the usual Kotlin continuation pattern marks a resumed call,
        // before re-entering with null and 0.
        this.flags |= Integer.MIN_VALUE;
        return JsonHelper.runStep(null, 0.0f, this);
    }
}
