/*
 * Shared setter that writes a float stroke width into a TrimmedPathPainter. It then marks the dash
 * state dirty and invalidates the painter, so the next draw picks up the new width.
 */
package app.core;

public final class SetFloatAction2 extends LambdaBase implements Function2 {
   public static final SetFloatAction2 INSTANCE = new SetFloatAction2(2);

   public SetFloatAction2(int arity) {
      super(arity);
   }

   @Override
   public final Object invoke(Object target, Object value) {
      TrimmedPathPainter painter = (TrimmedPathPainter)target;
      painter.strokeWidth = ((Number)value).floatValue();
      painter.dashDirty = true;
      painter.invalidate();
      return Unit.INSTANCE;
   }
}
