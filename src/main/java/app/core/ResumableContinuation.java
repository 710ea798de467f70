/*
 * Resumes ComposeHostView.runSuspending. It stores the resume result, sets the sign bit of label
 * and calls runSuspending again with itself, so the call continues from the saved label.
 */
package app.core;

public final class ResumableContinuation extends ContinuationBase {
    public int label;
    public Object result;
    public final ComposeHostView owner;

    public ResumableContinuation(ComposeHostView owner, ContinuationBase continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flags a resumed call before re-entering the suspending function
        this.label |= Integer.MIN_VALUE;
        return this.owner.runSuspending(null, this);
    }
}
