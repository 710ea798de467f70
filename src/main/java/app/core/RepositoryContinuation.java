/*
 * Continuation for the suspending LazyTimer.load. On resume it stores the result, sets the sign
 * bit of label and re-enters load with itself, so the call continues where it suspended.
 */
package app.core;

public final class RepositoryContinuation extends ContinuationBase {
    public int label;
    public Object savedArg;
    public final LazyTimer owner;
    public Object result;
    public LazyTimer savedHolder;


    public RepositoryContinuation(LazyTimer timer, ContinuationBase continuationBase) {
        super(continuationBase);
        this.owner = timer;
    }

    @Override // ContinuationBase
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return LazyTimer.load(this.owner, this);
    }
}
