/*
 * Dispatches a no-argument action to one of three AlertHost handlers. Kind 0 passes the pending
 * alert to the alert handler, kind 1 calls the primary handler, and any other kind calls the
 * secondary handler.
 */
package app.core;

// Runs one of the alert host's callbacks, chosen by kind.
public final class ActionThunk implements Action {
   public final int kind;
   public final AlertHost owner;

   public ActionThunk(AlertHost owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      switch(kind) {
      case 0:
         AlertHost host = owner;
         BubbleAlert alert = host.pendingAlert;
         // With no pending alert, kind 0 calls nothing but still returns Unit.
         if(alert != null) {
            host.alertHandler.invoke(alert);
         }

         return Unit.INSTANCE;
      case 1:
         owner.primaryHandler.invoke();
         return Unit.INSTANCE;
      default:
         owner.secondaryHandler.invoke();
         return Unit.INSTANCE;
      }
   }
}
