/*
 * One-argument function that never returns normally: for every variant it throws the exception
 * that ComposerHelpers.toException builds from the argument.
 */
package app.core;

public final class ThrowingLambda extends LambdaBase implements Function1 {
   public final int variant;

   public ThrowingLambda(int arity, int variant) {
      super(arity);
      this.variant = variant;
   }

   @Override
   public final Object invoke(Object value) {
      switch(this.variant) {
      case 0:
         throw ComposerHelpers.toException(value);
      default:
         throw ComposerHelpers.toException(value);
      }
   }
}
