package app.core;

/**
 * Shared placement lambda that ignores its scope, places nothing and always returns Unit.
 */
public final class PlacementNoOp extends LambdaBase implements Function1 {
   public static final PlacementNoOp INSTANCE = new PlacementNoOp(1);

   @Override
   public final Object invoke(Object scope) {
      PlacementScope placementScope = (PlacementScope)scope;
      return Unit.INSTANCE;
   }

   public PlacementNoOp(int arity) {
      super(arity);
   }
}
