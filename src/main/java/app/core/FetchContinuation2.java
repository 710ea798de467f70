/*
 * Saved frame for the suspending DataLoader.load; its fields keep that call's locals across
 * suspension.
 */
package app.core;

public final class FetchContinuation2 extends ContinuationBase {
   public DataCache cache;
   public DataSourceConfig client;
   public int label;
   public PointerInputChangeData context;
   public Object result;
   public RequestParams params;
   public long startTime;

   public FetchContinuation2(Continuation completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // By coroutine convention, the set sign bit lets load tell a resumed call apart from a fresh
      // one.
      this.label |= Integer.MIN_VALUE;
      return DataLoader.load(null, null, null, this);
   }
}
