/*
 * Predicts a fling from its start velocity. splineDeceleration takes the log of scaled speed over
 * friction times a density-scaled decay, and flingInfo turns that log into a distance and a
 * duration in milliseconds.
 */
package app.core;

public final class FlingCalculator {
   public final float friction;
   public final float scaledDecay;

   public FlingCalculator(float friction, androidx.compose.ui.unit.Density density) {
      this.friction = friction;
      // Proportional to screen density; it is computed once here and read by both methods.
      this.scaledDecay = density.getDensity() * 386.0878F * 160.0F * 0.84F;
   }

   public final FlingInfo flingInfo(float initialVelocity) {
      double splineDeceleration = this.splineDeceleration(initialVelocity);
      double decayMinusOne = FlingConstants.DECELERATION_RATE - (double)1.0F;
      return new FlingInfo(initialVelocity, (float)((double)(this.friction * this.scaledDecay) * Math.exp(FlingConstants.DECELERATION_RATE / decayMinusOne * splineDeceleration)), (long)((double)1000.0F * Math.exp(splineDeceleration / decayMinusOne)));
   }

   public final double splineDeceleration(float velocity) {
      // The sign of velocity is dropped; a velocity of zero gives log(0), which is negative
      // infinity.
      return Math.log((double)(0.35F * Math.abs(velocity)) / (double)(this.friction * this.scaledDecay));
   }
}
