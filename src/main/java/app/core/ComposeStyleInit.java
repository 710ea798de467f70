/*
 * Configures a keyframes animation lasting 1332 ms. It puts value 0 at 666 ms (half the duration)
 * with Indicators.KEYFRAME_EASING set on that keyframe, and value 290 at the end. One shared
 * INSTANCE serves every caller.
 */
package app.core;

public final class ComposeStyleInit extends LambdaBase implements Function1 {
   public static final ComposeStyleInit INSTANCE = new ComposeStyleInit(1);

   public ComposeStyleInit(int arity) {
      super(arity);
   }

   @Override
   public final Object invoke(Object arg) {
      AnimationSpecScope $this$keyframes = (AnimationSpecScope)arg;
      $this$keyframes.durationMillis = 1332;
      $this$keyframes.at(666, 0.0F).easing = Indicators.KEYFRAME_EASING;
      Float value = 290.0F;
      $this$keyframes.at($this$keyframes.durationMillis, value);
      return Unit.INSTANCE;
   }
}
