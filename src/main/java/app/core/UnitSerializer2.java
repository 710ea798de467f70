/*
 * Singleton serializer for Unit that delegates both encoding and its descriptor to a Holder
 * wrapping Unit.INSTANCE.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class UnitSerializer2 implements ResultState {
   public static final UnitSerializer2 INSTANCE = new UnitSerializer2();
   public final Holder serializer = new Holder(Unit.INSTANCE);

   @Override
   public final void serialize(ArgumentEncoder encoder, Object value) {
      // A value of any other type fails this cast with ClassCastException before the null checks
      // run.
      Unit unit = (Unit)value;
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(unit, "value");
      this.serializer.serialize(encoder, unit);
   }

   @Override
   public final Argument getDescriptor() {
      return this.serializer.getDescriptor();
   }
}
