/*
 * Continuation that stores a resumed result and hands control back to its owning SuspendStep.
 */
package app.core;

public final class SuspendStepContinuation extends ContinuationBase {
    public Object result;
    public SuspendStep savedStep;
    public AccountProfile profile;
    public int label;
    public final SuspendStep owner;
    
    public SuspendStepContinuation(SuspendStep headAction, ContinuationBase $completion) {
        super($completion);
        this.owner = headAction;
    }
    
    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sets the sign bit of label while keeping its lower bits, then re-enters owner.execute
        // with this same continuation.
        this.label |= Integer.MIN_VALUE;
        return owner.execute(this);
    }
}
