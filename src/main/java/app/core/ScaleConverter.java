/*
 * Maps a component value through a color space spec and clamps it to the spec's min/max range.
 * Mode 0 applies forward and then clamps the output. Any other mode clamps the input first and
 * then applies inverse, so with a range of 0 to 1 an input of 1.5 is inverted as 1.
 */
package app.core;

public final class ScaleConverter implements DoubleMapper {
   public final int mode;
   public final RgbColorSpaceSpec spec;

   public ScaleConverter(RgbColorSpaceSpec spec, int mode) {
      this.mode = mode;
      this.spec = spec;
   }

   @Override
   public final double apply(double value) {
      switch(this.mode) {
      case 0:
         RgbColorSpaceSpec forwardSpec = this.spec;
         return AlignmentKt.clamp(forwardSpec.forward.apply(value), forwardSpec.min, forwardSpec.max);
      default:
         RgbColorSpaceSpec inverseSpec = this.spec;
         return inverseSpec.inverse.apply(AlignmentKt.clamp(value, inverseSpec.min, inverseSpec.max));
      }
   }
}
