/*
 * Continuation for AuthSessionManager.authenticate: on resumption it saves the result, sets
 * label's top bit and calls authenticate again with two nulls and itself.
 */
package app.core;

public final class CacheStoreContinuation extends ContinuationBase {
    public AuthSessionManager L$0;
    public Object result;
    public int label;
    public final AuthSessionManager this$0;

    public CacheStoreContinuation(AuthSessionManager authSessionManager, ContinuationBase continuationBase) {
        super(continuationBase);
        this.this$0 = authSessionManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.authenticate(null, null, this);
    }
}
