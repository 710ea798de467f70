/*
 * Continuation used when EdgeEffectOverscroll.fling suspends; it keeps that call's state and
 * re-enters fling when resumed.
 */
package app.core;

public final class SuspendStateMachine extends ContinuationBase {
    /**
     * Fields that fling saves in this object before it suspends and reads back when it resumes.
     */
    public long offset;
    public int resumeState;
    public Object result;
    public EdgeEffectOverscroll owner;
    public final EdgeEffectOverscroll stateMachine;

    public SuspendStateMachine(EdgeEffectOverscroll overscrollEffect, ContinuationBase continuation) {
        super(continuation);
        this.stateMachine = overscrollEffect;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit is OR-ed in while the lower bits are kept, marking that this continuation is
        // being resumed.
        this.resumeState |= 0x80000000;
        // fling is re-entered with placeholder arguments; it gets this continuation back and so
        // can read the saved fields and the result.
        return this.stateMachine.fling(0L, null, this);
    }
}
