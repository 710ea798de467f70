/*
 * Continuation frame for SelectionManager.resume: it stores the resumed result, sets the sign bit
 * of label to mark re-entry, and calls resume again with itself.
 */
package app.core;

public final class ResumeContinuation2 extends ContinuationBase {
	public long J$0;
	public int label;
	public Object result;
	public final SelectionManager this$0;

	public ResumeContinuation2(SelectionManager $receiver, ContinuationBase completion) {
		super(completion);
		this.this$0 = $receiver;
	}

	@Override
	public final Object invokeSuspend(Object $result) {
		this.result = $result;
		this.label |= Integer.MIN_VALUE;
		return this.this$0.resume(0L, 0L, this);
	}
}
