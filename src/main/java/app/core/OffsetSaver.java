/*
 * Save function for an Offset: an unspecified offset is stored as Boolean.FALSE and any other
 * offset as a two-element list.
 */
package app.core;

import androidx.compose.runtime.saveable.Saver;

public final class OffsetSaver extends LambdaBase implements Function2 {
   public static final OffsetSaver INSTANCE = new OffsetSaver(2);

   public OffsetSaver(int arity) {
      super(arity);
   }

   @Override
   public final Object invoke(Object scope, Object offset) {
      long packed = ((Offset)offset).packedValue;
      Object saved;
      // 9205357640488583168L is the packed value of an unspecified offset
      if (Offset.isEqual(packed, 9205357640488583168L)) {
         saved = Boolean.FALSE;
      } else {
         // x goes at index 0 and y at index 1, so Offset(3, 4) saves as [3.0, 4.0] and a restorer
         // must read them in that order.
         Float[] coordinates = new Float[2];
         coordinates[0] = Offset.getX(packed);
         Saver saver = ConverterCompanion.saver;
         coordinates[1] = Offset.getY(packed);
         saved = Collections2.listOf(coordinates);
      }

      return saved;
   }
}
