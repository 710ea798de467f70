/*
 * Descriptor for a lock-free linked-list step that may go ahead only while source still holds the
 * expected state. prepareResume performs that check, and complete swings the affected node's next
 * link from this descriptor to parent on success or to pending on failure.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class ResumeOnCompletion extends AtomicOperation {
   public NextNode pending;
   public final StatefulJob source;
   public final JobStateValue expected;
   public final CompletionNode parent;

   public ResumeOnCompletion(CompletionNode parent, StatefulJob source, JobStateValue expected) {
      this.source = source;
      this.expected = expected;
      this.parent = parent;
   }

   @Override
   public final SemaphoreState prepareResume(Object node) {
      // Identity comparison with expected; null lets the step go ahead.
      return this.source.getState() != this.expected ? CoroutineInternals.CONDITION_FAILED : null;
   }

   @Override
   public final void complete(Object node, Object failure) {
      LinkedNode affected = (LinkedNode) node;
      boolean success;
      if (failure == null) {
         success = true;
      } else {
         success = false;
      }

      // If the chosen target is null, the link is left untouched.
      LinkedNode next = success ? this.parent : this.pending;
      if (next != null) {
         AtomicReferenceFieldUpdater updater = LinkedNode.NEXT;

         while(true) {
            // The compare-and-set is retried only while affected still points at this descriptor.
            if (updater.compareAndSet(affected, this, next)) {
               if (!success) {
                  return;
               }

               NextNode linked = this.pending;
               Checks.checkNotNull(linked);
               // After a successful swing to parent, pending must be non-null; it is handed to
               // parent.finishAdd to finish the insertion.
               this.parent.finishAdd(linked);
               return;
            }

            Object current = updater.get(affected);
            // Another thread has already replaced the descriptor, so this call leaves the link
            // alone.
            if (current != this) {
               return;
            }
         }
      }
   }
}
