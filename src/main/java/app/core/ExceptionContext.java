/*
 * Coroutine context that carries a Throwable next to a parent context and forwards fold, get,
 * minusKey and plus to that parent.
 */
package app.core;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class ExceptionContext implements CoroutineContext {
   /**
    * Reachable only through this field; a lookup by key never returns it, because get delegates to
    * parentContext.
    */
   public final Throwable error;
   public final CoroutineContext parentContext;

   public ExceptionContext(Throwable error, CoroutineContext parentContext) {
      this.error = error;
      this.parentContext = parentContext;
   }

   @Override
   public final Object fold(Object initial, Function2 operation) {
      return this.parentContext.fold(initial, operation);
   }

   @Override
   public final CoroutineContext.Element get(CoroutineContext.Key key) {
      return this.parentContext.get(key);
   }

   @Override
   public final CoroutineContext minusKey(CoroutineContext.Key key) {
      // The results of minusKey and plus come from parentContext, so the context they return no
      // longer carries error.
      return this.parentContext.minusKey(key);
   }

   @Override
   public final CoroutineContext plus(CoroutineContext context) {
      return this.parentContext.plus(context);
   }
}
