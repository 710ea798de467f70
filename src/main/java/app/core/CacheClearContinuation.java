/*
 * Continuation for AuthSessionManager.unbindDevice: on resumption it stores the delivered result,
 * sets the top bit of label and calls unbindDevice again with null and itself.
 */
package app.core;

public final class CacheClearContinuation extends ContinuationBase {
    public AuthSessionManager L$0;
    public Object result;
    public int label;
    public final AuthSessionManager this$0;

    public CacheClearContinuation(AuthSessionManager authSessionManager, ContinuationBase continuationBase) {
        super(continuationBase);
        this.this$0 = authSessionManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.unbindDevice(null, this);
    }
}
