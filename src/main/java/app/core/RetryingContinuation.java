/*
 * Holds the suspended state of RetryExecutor.execute: two ints, the request, the executor and one
 * more object, plus a label and the resume result. It re-enters execute when resumed.
 */
package app.core;

public final class RetryingContinuation extends ContinuationBase {
    public int I$0;
    public int I$1;
    public RequestSpec L$0;
    public RetryExecutor L$1;
    public Object L$2;
    public int label;
    public Object result;
    /**
     * The executor passed back into execute on resumption.
     */
    public final RetryExecutor this$0;

    public RetryingContinuation(RetryExecutor retryExecutor, ContinuationBase continuationBase) {
        super(continuationBase);
        this.this$0 = retryExecutor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return RetryExecutor.execute(this.this$0, null, null, this);
    }
}
