/*
 * A continuation frame for SessionStore.runStep. On resume it saves the result, sets the sign bit
 * of resumeLabel to mark re-entry, and calls runStep again with its owning store.
 */
package app.core;

public final class ResumeContinuation extends ContinuationBase {
    public SessionStore delegate;
    public Object result;
    public int resumeLabel;
    public final SessionStore owner;

    public ResumeContinuation(SessionStore sessionStore, ContinuationBase continuationBase) {
        super(continuationBase);
        this.owner = sessionStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeLabel |= Integer.MIN_VALUE;
        return SessionStore.runStep(this.owner, this);
    }
}
