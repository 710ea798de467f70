/*
 * Shifts another vectorized animation spec later by a fixed delay, in the same nanosecond units as
 * play time. Until the delay has passed, it holds the initial value and the initial velocity.
 * After that, it samples the inner spec at play time minus the delay.
 */
package app.core;
import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.VectorizedAnimationSpec;

import kotlin.jvm.internal.Intrinsics;

public final class DelayedSpec implements VectorizedAnimationSpec {
   public final VectorizedAnimationSpec inner;
   public final long delay;

   public DelayedSpec(VectorizedAnimationSpec inner, long delay) {
      this.inner = inner;
      this.delay = delay;
   }

   @Override
   public final AnimationVector getValueFromNanos(long playTimeNanos, AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
      // Example: with delay 100, play time 250 samples the inner spec at 150, while play time 99
      // returns initialValue unchanged.
      return playTimeNanos >= this.delay ? this.inner.getValueFromNanos(playTimeNanos - this.delay, initialValue, targetValue, initialVelocity) : initialValue;
   }

   @Override
   public final AnimationVector getVelocityFromNanos(long playTimeNanos, AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
      return playTimeNanos >= this.delay ? this.inner.getVelocityFromNanos(playTimeNanos - this.delay, initialValue, targetValue, initialVelocity) : initialVelocity;
   }

   @Override
   public final long getDurationNanos(AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
      // The delay is added on top of the inner duration, so 500 plus 100 gives 600.
      return this.inner.getDurationNanos(initialValue, targetValue, initialVelocity) + this.delay;
   }

   @Override
   public final boolean isInfinite() {
      return this.inner.isInfinite();
   }

   @Override
   public final boolean equals(Object other) {
      if (!(other instanceof DelayedSpec)) {
         return false;
      } else {
         DelayedSpec otherSpec = (DelayedSpec)other;
         // Equality needs the same delay and an equal inner spec; hashCode combines the same two
         // fields.
         return otherSpec.delay == this.delay && Intrinsics.areEqual(otherSpec.inner, this.inner);
      }
   }

   @Override
   public final int hashCode() {
      int innerHash = this.inner.hashCode();
      return Long.hashCode(this.delay) + innerHash * 31;
   }
}
