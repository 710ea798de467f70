/*
 * Drag callback that forwards gesture phases to a SwipeTarget for one popup. onStart records the
 * start position; onMove adds each delta to the pending movement and asks the target to apply
 * accumulated plus pending; onEnd and onCancel run the target's end action. onMove, onEnd and
 * onCancel act only while GestureChecks.isActive holds for this id, and onStart and onMove stop
 * early while the popup from viewProvider is not ready.
 */
package app.core;

public final class GestureCallback implements DataCache {
   /**
    * Last position the target accepted; each new move is measured from it.
    */
   public long accumulated;
   public final long id;
   /**
    * Movement received since the last accepted move; it returns to 0 once a move is applied.
    */
   public long pending;
   public final DelegatingSupplier viewProvider;
   public final GestureTarget target;

   public GestureCallback(DelegatingSupplier viewProvider, GestureTarget target, long id) {
      this.viewProvider = viewProvider;
      this.target = target;
      this.id = id;
      this.accumulated = 0L;
      this.pending = 0L;
   }

   @Override
   public final void onCancel() {
      GestureTarget target = this.target;
      if (GestureChecks.isActive(target, this.id)) {
         EndAction endAction = ((SwipeTarget)target).endAction;
         if (endAction != null) {
            endAction.invoke();
         }
      }

   }

   @Override
   public final void onEnd() {
      GestureTarget target = this.target;
      if (GestureChecks.isActive(target, this.id)) {
         EndAction endAction = ((SwipeTarget)target).endAction;
         if (endAction != null) {
            endAction.invoke();
         }
      }

   }

   @Override
   public final void onIdle() {
   }

   @Override
   public final void onMove(long delta) {
      PopupInfo popup = (PopupInfo)this.viewProvider.invoke();
      if (popup != null) {
         if (!popup.isReady()) {
            return;
         }

         GestureTarget target = this.target;
         if (!GestureChecks.isActive(target, this.id)) {
            return;
         }

         // If applyMove refuses, pending is kept, so the next delta is added on top and the
         // combined movement is retried rather than lost.
         long pending = LongWrapper.add(this.pending, delta);
         this.pending = pending;
         long position = LongWrapper.add(this.accumulated, pending);
         long previous = this.accumulated;
         Animation animation = ArrangementSpec.animation;
         boolean moved = ((SwipeTarget)target).applyMove(popup, position, previous, animation, true);
         // Only an accepted move advances accumulated and clears pending.
         if (moved) {
            this.accumulated = position;
            this.pending = 0L;
         }
      }

   }

   @Override
   public final void onReset() {
   }

   @Override
   public final void onStart(long position) {
      PopupInfo popup = (PopupInfo)this.viewProvider.invoke();
      GestureTarget target;
      // With no popup, startAction is skipped and accumulated keeps its old value, but pending is
      // still cleared if the target is active.
      if (popup != null) {
         if (!popup.isReady()) {
            return;
         }

         target = this.target;
         Animation animation = ArrangementSpec.animation;
         StartAction startAction = ((SwipeTarget)target).startAction;
         if (startAction != null) {
            startAction.invoke(true, popup, new LongWrapper(position), animation);
         }

         // accumulated is updated even when startAction is null.
         this.accumulated = position;
      } else {
         target = this.target;
      }

      if (!GestureChecks.isActive(target, this.id)) {
         return;
      }

      this.pending = 0L;
   }
}
