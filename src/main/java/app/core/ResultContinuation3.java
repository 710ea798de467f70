/*
 * Continuation for a suspended DataLoader.load call. On resumption it stores the result, sets the
 * sign bit of labelBits to flag the resumed state, and re-enters load with itself.
 */
package app.core;

public final class ResultContinuation3 extends ContinuationBase {
   public DataSourceConfig flowCollector;
   public int labelBits;
   public Object result;

   public ResultContinuation3(Continuation completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.labelBits |= Integer.MIN_VALUE;
      return DataLoader.load(null, this);
   }
}
