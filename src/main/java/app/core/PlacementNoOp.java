/*
 * Placement callback that casts its argument to Placeable.PlacementScope, places nothing and
 * returns Unit; a non-scope argument throws ClassCastException, and INSTANCE is a shared instance.
 */
package app.core;

import androidx.compose.ui.layout.Placeable;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class PlacementNoOp extends Lambda implements Function1 {
   public static final PlacementNoOp INSTANCE = new PlacementNoOp(1);

   @Override
   public final Object invoke(Object scope) {
      Placeable.PlacementScope placementScope = (Placeable.PlacementScope)scope;
      return Unit.INSTANCE;
   }

   public PlacementNoOp(int arity) {
      super(arity);
   }
}
