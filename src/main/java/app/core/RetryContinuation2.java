/*
 * Continuation that saves RetryHelpers.retry's state between suspensions; on resume it stores the
 * result, sets label's sign bit and re-enters retry with itself.
 */
package app.core;

public final class RetryContinuation2 extends ContinuationBase {
    public DataSourceConfig config;
    public boolean flag;
    public RetryState state;
    public Object result;
    public int label;

    public RetryContinuation2(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return RetryHelpers.retry(null, false, null, this);
    }
}
