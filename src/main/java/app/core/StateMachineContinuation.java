/*
 * Continuation frame for LazyTimer.advance. On resume it stores the result, sets label's sign bit
 * to mark a resumed call, and re-enters advance with itself.
 */
package app.core;

public final class StateMachineContinuation extends ContinuationBase {
    public final LazyTimer loader;
    public int label;
    public Object result;
    public LazyTimer source;

    public StateMachineContinuation(LazyTimer timer, ContinuationBase continuation) {
        super(continuation);
        this.loader = timer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return LazyTimer.advance(this.loader, this);
    }
}
