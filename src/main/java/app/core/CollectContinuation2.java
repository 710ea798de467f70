/*
 * Suspension state for a collect call on a FlowSource. invokeSuspend stores the resumed value in
 * lastInput, then calls collect again with a null collector and this object, so collect can read
 * the saved label and fields.
 */
package app.core;

public final class CollectContinuation2 extends ContinuationBase {
    public ValueCollector collector;
    public Object lastInput;
    public int label;
    public final FlowSource this_startGlowFixedDuration;

    public CollectContinuation2(FlowSource flow2, ResumeHandle continuation) {
        super(continuation);
        this_startGlowFixedDuration = flow2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        lastInput = obj;
        // The sign bit marks that the call is resumed from this continuation.
        label |= Integer.MIN_VALUE;
        return this_startGlowFixedDuration.collect(null, this);
    }
}
