package app.core;

/**
 * Carries a throwable next to a parent context; every lookup and combine goes only to
 * parentContext, so the error is never one of its elements.
 */
public final class ExceptionContext implements CoroutineContext2 {
   public final Throwable error;
   public final CoroutineContext2 parentContext;

   public ExceptionContext(Throwable error, CoroutineContext2 parentContext) {
      this.error = error;
      this.parentContext = parentContext;
   }

   @Override
   public final Object fold(Object initial, Function2 operation) {
      return this.parentContext.fold(initial, operation);
   }

   @Override
   public final ContextElement get(ContextKey key) {
      return this.parentContext.get(key);
   }

   @Override
   public final CoroutineContext2 minusKey(ContextKey key) {
      return this.parentContext.minusKey(key);
   }

   @Override
   public final CoroutineContext2 plus(CoroutineContext2 context) {
      // Returns the parent's combination, so the result no longer contains this wrapper or its
      // error.
      return this.parentContext.plus(context);
   }
}
