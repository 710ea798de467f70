/*
 * Resume frame for FlowBridge.collect; it stores the result, sets the sign bit of label and
 * re-enters collect with itself.
 */
package app.core;

public final class FlowContinuation extends ContinuationBase {
   public Object result;
   public int label;

   public FlowContinuation(Continuation completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return FlowBridge.collect(null, null, this);
   }
}
