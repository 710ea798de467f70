package app.core;

import java.util.concurrent.atomic.AtomicReference;

public final class JobSlot {
   public final AtomicReference pending = new AtomicReference((Object)null);
   public final JobScope scope = AlignmentKt.createJobScope();

   /**
    * Wraps the block in a LaunchBlock tied to this slot and runs it with the caller's
    * continuation.
    */
   public static Object launch(JobSlot slot, Function1 block, Continuation continuation) {
      return FlowKt.runInScope(new LaunchBlock(1, slot, block, null), continuation);
   }
}
