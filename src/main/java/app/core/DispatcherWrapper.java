/*
 * Forwards coroutine dispatches to a DispatchQueue and ignores the context. Plain dispatch and
 * yield differ only in the flag and mode arguments they pass.
 */
package app.core;

public abstract class DispatcherWrapper extends DispatcherBase {
   public DispatchQueue dispatcher;

   @Override
   public final void dispatch(CoroutineContext2 context, Runnable block) {
      DispatchQueue.dispatchWithDefaults(this.dispatcher, block, false, 6);
   }

   @Override
   public final void dispatchYield(CoroutineContext2 context, Runnable block) {
      DispatchQueue.dispatchWithDefaults(this.dispatcher, block, true, 2);
   }
}
