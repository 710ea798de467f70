package app.core;

/**
 * Returns a 700 ms tween with zero delay, passed through I1 with 2.
 */
public final class FadeTweenSpec extends LambdaBase implements Function1 {
   public static final FadeTweenSpec INSTANCE = new FadeTweenSpec(1);

   public FadeTweenSpec(int arity) {
      super(arity);
   }

   @Override
   public final Object invoke(Object scope) {
      return androidx.compose.animation.I.I1(AnimationSpecs.tween(700, 0, null, 6), 2);
   }
}
