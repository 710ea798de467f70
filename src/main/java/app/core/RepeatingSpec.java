/*
 * Repeats a duration-based animation spec without end. Each pass lasts the base's duration plus
 * its delay, converted from milliseconds to nanoseconds, and an initial offset shifts where
 * playback starts. Value and velocity are sampled from the base at the play time folded into the
 * current pass. The reported duration is Long.MAX_VALUE.
 */
package app.core;

import androidx.compose.animation.core.VectorizedAnimationSpec;
import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.VectorizedDurationBasedAnimationSpec;

public final class RepeatingSpec implements VectorizedAnimationSpec {
   public final VectorizedDurationBasedAnimationSpec base;
   public final int repetitions;
   public final long duration;
   public final long delay;

   public RepeatingSpec(VectorizedDurationBasedAnimationSpec base, int repetitions, long initialPlayTimeOffset) {
      this.base = base;
      this.repetitions = repetitions;
      // Example: a duration of 300 ms and a delay of 200 ms give 500,000,000 ns per pass. The cast
      // to long comes before the multiplication, so the product is computed in long arithmetic.
      this.duration = (long)(this.base.getDurationMillis() + this.base.getDelayMillis()) * 1000000L;
      this.delay = initialPlayTimeOffset * 1000000L;
   }

   @Override
   public final long getDurationNanos(AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
      return Long.MAX_VALUE;
   }

   @Override
   public final AnimationVector getValueFromNanos(long playTimeNanos, AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
      long repeatedPlayTime = this.repeatedPlayTime(playTimeNanos);
      AnimationVector startVelocity = this.repetitionStartVelocity(playTimeNanos, initialValue, initialVelocity, targetValue);
      return this.base.getValueFromNanos(repeatedPlayTime, initialValue, targetValue, startVelocity);
   }

   @Override
   public final AnimationVector getVelocityFromNanos(long playTimeNanos, AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
      long repeatedPlayTime = this.repeatedPlayTime(playTimeNanos);
      AnimationVector startVelocity = this.repetitionStartVelocity(playTimeNanos, initialValue, initialVelocity, targetValue);
      return this.base.getVelocityFromNanos(repeatedPlayTime, initialValue, targetValue, startVelocity);
   }

   @Override
   public final boolean isInfinite() {
      return true;
   }

   public final long repeatedPlayTime(long playTime) {
      long playTimeOffset = playTime + this.delay;
      // Any time at or before zero, after the offset is added, maps to the start of the first
      // pass.
      if (playTimeOffset <= 0L) {
         return 0L;
      } else {
         long times = playTimeOffset / this.duration;
         // With a pass length of 1000, an offset time of 2500 gives times 2 and returns 500. A
         // time of 1200 gives times 1, which is odd. Unless repetitions is 1, it returns 2000 -
         // 1200 = 800, running that pass backwards; with repetitions 1 it returns 200.
         return this.repetitions != 1 && times % (long)2 != 0L ? (times + 1L) * this.duration - playTimeOffset : playTimeOffset - times * this.duration;
      }
   }

   public final AnimationVector repetitionStartVelocity(long playTime, AnimationVector startValue, AnimationVector startVelocity, AnimationVector endValue) {
      // Once play time plus delay passes one full pass, the base spec's velocity at duration minus
      // delay is used. Before that, startVelocity is returned.
      return playTime + this.delay > this.duration ? this.base.getVelocityFromNanos(this.duration - this.delay, startValue, endValue, startVelocity) : startVelocity;
   }
}
