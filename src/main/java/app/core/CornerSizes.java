/*
 * Shape presets: DEFAULT shares one IntCornerSize(50) across all four corners, and cornersOf
 * builds a shape that uses one PercentCornerSize for every corner.
 */
package app.core;

public abstract class CornerSizes {
   public static final Shape DEFAULT;

   static {
      IntCornerSize size = new IntCornerSize(50);
      DEFAULT = new Shape(size, size, size, size);
   }

   public static final Shape cornersOf(float size) {
      PercentCornerSize cornerSize = new PercentCornerSize(size);
      return new Shape(cornerSize, cornerSize, cornerSize, cornerSize);
   }
}
