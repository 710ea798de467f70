package app.core;

public final class EnterTransitionSpec extends LambdaBase implements Function1 {
   public static final EnterTransitionSpec INSTANCE = new EnterTransitionSpec(1);

   public EnterTransitionSpec(int arity) {
      super(arity);
   }

   @Override
   public final Object invoke(Object value) {
      AnimatedTransitionScope scope = (AnimatedTransitionScope)value;
      // Every transition gets the same 700 ms tween with zero delay.
      return androidx.compose.animation.I.I1(AnimationSpecs.tween(700, 0, null, 6), 2);
   }
}
