/*
 * Alignment that places content horizontally by a bias, where -1 is the left edge, 0 the centre
 * and 1 the right edge, and always at the top; the horizontal offset does not depend on layout
 * direction, so it is not mirrored for right-to-left layouts.
 */
package app.core;

public final class BiasAbsoluteAlignment implements Alignment {
   public final float horizontalBias;

   public BiasAbsoluteAlignment(float horizontalBias) {
      this.horizontalBias = horizontalBias;
   }

   // The vertical bias is fixed at -1.0 (top edge).
   @Override
   public final long align(long size, long space, LayoutDirection layoutDirection) {
      // Free space per axis, with the width difference in the high 32 bits and the height
      // difference in the low 32 bits; it is negative when the content is larger than the space.
      long remaining = RuntimeHelpers.packInts((int)(space >> 32) - (int)(size >> 32), (int)(space & 0xffffffffL) - (int)(size & 0xffffffffL));
      float one = 1;
      // Width 100 and content 40 leave 60, so bias 0 gives round(1 * 30) = 30, bias -1 gives 0 and
      // bias 1 gives 60; the vertical term is multiplied by zero.
      return Pack.pack(Math.round((this.horizontalBias + one) * ((int)(remaining >> 32) / 2.0F)),
              Math.round((one + -1.0F) * ((int)(remaining & 0xffffffffL) / 2.0F)));
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof BiasAbsoluteAlignment)) {
         return false;
      } else {
         float otherBias = ((BiasAbsoluteAlignment)other).horizontalBias;
         // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0.
         if (Float.compare(this.horizontalBias, otherBias) != 0) {
            return false;
         } else {
            return Float.compare(-1.0F, -1.0F) == 0;
         }
      }
   }

   @Override
   public final int hashCode() {
      int hash = Float.hashCode(this.horizontalBias) * 31;
      return Float.hashCode(-1.0F) + hash;
   }

   @Override
   public final String toString() {
      return "BiasAbsoluteAlignment(horizontalBias=" + this.horizontalBias + ", verticalBias=-1.0)";
   }
}
