/*
 * Stateless singleton factory that wraps each StateSource in a new StateFunction; equality is
 * identity, and every call to hashCode returns -1.
 */
package app.core;

public final class CallbackFactory implements FunctionFactory {
   public static final CallbackFactory INSTANCE = new CallbackFactory();

   @Override
   public final boolean equals(Object other) {
      return other == this;
   }

   @Override
   public final int hashCode() {
      return -1;
   }

   @Override
   public final ComposeFunction create(StateSource source) {
      return new StateFunction(source);
   }
}
