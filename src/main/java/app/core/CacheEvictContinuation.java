/*
 * Continuation for AuthSessionManager.refreshState: on resumption it records the result, sets the
 * top bit of label and re-enters refreshState with itself; it also holds L$0 and label.
 */
package app.core;

public final class CacheEvictContinuation extends ContinuationBase {
    public AuthSessionManager L$0;
    public Object result;
    public int label;
    public final AuthSessionManager this$0;

    public CacheEvictContinuation(AuthSessionManager authSessionManager, ContinuationBase continuationBase) {
        super(continuationBase);
        this.this$0 = authSessionManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.refreshState(this);
    }
}
