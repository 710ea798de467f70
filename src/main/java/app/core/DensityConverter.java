/*
 * Converts a scroll delta by routing it through the scroll owner held in state and returning the
 * result as a float in density units.
 */
package app.core;

public final class DensityConverter implements FloatConverter {
   public final OffsetOwner density;
   public final SourceHolder2 state;

   public DensityConverter(OffsetOwner density, SourceHolder2 state) {
      this.density = density;
      this.state = state;
   }

   @Override
   public final float convert(float value) {
      OffsetOwner density = this.density;
      // Round-trips the value through density's fixed-point form to get a long offset.
      long offset = density.fromFixed(density.toFixed(value));
      OffsetOwner source = this.state.source;
      // mode is set before the branch because both paths read it afterwards.
      source.mode = 2;
      ScrollBehavior behavior = source.behavior;
      // When there is no behavior, or the scroller is neither running nor able to scroll, the
      // default path handles the offset using lastVelocity.
      if (behavior == null || !source.scroller.isRunning() && !source.scroller.canScroll()) {
         offset = OffsetOwner.scrollDefault(source, source.lastVelocity, offset, 2);
      } else {
         offset = behavior.consumeScroll(offset, source.mode, source.scrollParams);
      }

      return density.toFloat(density.toFixedLong(offset));
   }
}
