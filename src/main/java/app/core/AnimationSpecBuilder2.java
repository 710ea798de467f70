/*
 * Configures an 1800 ms keyframes animation: the value reaches 0 at 1267 ms, then follows
 * Indicators.keyframeEasing over the last 533 ms (1800 − 1267) to reach 1 at 1800 ms.
 */
package app.core;

public final class AnimationSpecBuilder2 extends LambdaBase implements Function1 {
   public static final AnimationSpecBuilder2 INSTANCE = new AnimationSpecBuilder2(1);

   public AnimationSpecBuilder2(int arity) {
      super(arity);
   }

   @Override
   public final Object invoke(Object config) {
      KeyframesSpecBuilder builder = (KeyframesSpecBuilder)config;
      builder.durationMillis = 1800;
      builder.at(1267, 0.0F).easing = Indicators.keyframeEasing;
      builder.at(1800, 1.0F);
      return Unit.INSTANCE;
   }
}
