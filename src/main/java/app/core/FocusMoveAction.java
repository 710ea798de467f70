package app.core;

/**
 * Shared lambda that reads the key's value, does nothing else and returns Unit.
 */
public final class FocusMoveAction extends LambdaBase implements Function1 {
   public static final FocusMoveAction INSTANCE = new FocusMoveAction(1);

   @Override
   public final Object invoke(Object key) {
      int value = ((FocusMoveKey)key).value;
      return Unit.INSTANCE;
   }

   public FocusMoveAction(int arity) {
      super(arity);
   }
}
