/*
 * Saved state for a suspended DataLoader.load call; resuming records the result, sets the sign bit
 * of label and calls load again with this object.
 */
package app.core;

public final class CoroutineCallState extends ContinuationBase
{
    public Object result;
    public int label;
    
    public CoroutineCallState(final Continuation continuation) {
        super(continuation);
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return DataLoader.load(null, null, null, null, this);
    }
}
