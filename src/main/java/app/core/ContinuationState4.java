/*
 * Saved state for a suspended FlowCollector3.collect call; resuming stores the result and
 * re-enters collect with this same object.
 */
package app.core;

// Coroutine continuation
public final class ContinuationState4 extends ContinuationBase
{
    public FlowCollector3 flow;
    public Object result;
    public int label;
    public final FlowCollector3 owner;
    
    public ContinuationState4(final FlowCollector3 owner, final ContinuationBase continuationBase) {
        super(continuationBase);
        this.owner = owner;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Setting the sign bit of label marks this continuation as one being resumed when collect
        // reads it.
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(this);
    }
}
