/*
 * Continuation for AuthSessionManager.fetchVipStatus: the delivered result is saved, label's top
 * bit is set, and fetchVipStatus is re-entered with this object, whose L$0 holds a value of any
 * type.
 */
package app.core;

public final class CacheLoadContinuation extends ContinuationBase {
    public Object L$0;
    public Object result;
    public int label;
    public final AuthSessionManager this$0;

    public CacheLoadContinuation(AuthSessionManager authSessionManager, ContinuationBase continuationBase) {
        super(continuationBase);
        this.this$0 = authSessionManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchVipStatus(this);
    }
}
