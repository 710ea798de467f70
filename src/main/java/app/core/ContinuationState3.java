/*
 * Holds the saved state of a suspended DataLoader.load call: the resume result, a label and two
 * saved locals, and calls load again with this object when resumed.
 */
package app.core;

public final class ContinuationState3 extends ContinuationBase {
    public FlowChannel L$0;
    public FlowEmitter L$1;
    public int label;
    public Object result;

    public ContinuationState3(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label before load is re-entered with null arguments and this object.
        this.label |= Integer.MIN_VALUE;
        return DataLoader.load(null, null, null, null, this);
    }
}
