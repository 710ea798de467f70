/*
 * Shared one-argument function that casts its argument to DrawingScope, draws a rectangle with
 * fixed arguments and returns Unit.
 */
package app.core;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DispatchLambda extends Lambda implements Function1 {
   public static final DispatchLambda INSTANCE = new DispatchLambda(1);

   public DispatchLambda(int arity) {
      super(arity);
   }

   @Override
   public final Object invoke(Object scope) {
      DrawingScope.drawRect((DrawingScope)scope, AlignmentConstants.DEFAULT, 0L, 0L, 126);
      return Unit.INSTANCE;
   }
}
