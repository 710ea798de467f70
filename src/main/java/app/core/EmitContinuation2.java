/*
 * Coroutine continuation for a suspended collector.emit call. It stores the value it is resumed
 * with, marks itself as resumed, and re-enters emit with a null value and itself so that emit
 * continues from label.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class EmitContinuation2 extends ContinuationImpl {
   public final FlowCollector collector;
   public int label;
   public Object result;

   public EmitContinuation2(FlowCollector collector, Continuation completion) {
      super(completion);
      this.collector = collector;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // flag the continuation as resumed
      this.label |= Integer.MIN_VALUE;
      // Returns whatever emit returns, which may itself be a suspension result.
      return this.collector.emit(null, this);
   }
}
