/*
 * Resumable frame for Coordinator.execute that keeps the host, the last resumed result, a step
 * label and the next stage, and re-enters execute on resume.
 */
package app.core;

public final class ContinuationImpl extends ContinuationBase {
    public final Coordinator host;
    public Object result;
    public int label;
    public Coordinator nextStage;

    public ContinuationImpl(Coordinator coordinator, ContinuationBase completion) {
        super(completion);
        this.host = coordinator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resumed value is stored before re-entry so execute can read it from this frame.
        this.result = obj;
        // Sets only the highest bit, so the lower bits that hold the saved step stay as they are.
        this.label |= Integer.MIN_VALUE;
        return Coordinator.execute(this.host, this);
    }
}
