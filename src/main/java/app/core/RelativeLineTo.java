/*
 * Immutable path step holding a relative offset dx, dy, with value-based equality.
 */
package app.core;

public final class RelativeLineTo extends OffsetBase {
   public final float dx;
   public final float dy;

   public RelativeLineTo(float dx, float dy) {
      super(3, false);
      this.dx = dx;
      this.dy = dy;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof RelativeLineTo)) {
         return false;
      } else {
         RelativeLineTo line = (RelativeLineTo)other;
         // Float.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0, so steps with dx
         // 0.0 and -0.0 differ.
         if (Float.compare(this.dx, line.dx) != 0) {
            return false;
         } else {
            return Float.compare(this.dy, line.dy) == 0;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Float.hashCode follows the same bit-level rule, so equal steps hash alike; the result is
      // 31 * hash(dx) + hash(dy).
      int result = Float.hashCode(this.dx);
      return result * 31 + Float.hashCode(this.dy);
   }

   @Override
   public final String toString() {
      return "RelativeLineTo(dx=" + this.dx + ", dy=" + this.dy + ')';
   }
}
