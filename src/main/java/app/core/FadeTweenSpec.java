/*
 * Shared transition factory that ignores its scope argument and builds a new fade-in on every
 * call.
 */
package app.core;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.EnterExitTransitionKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FadeTweenSpec extends Lambda implements Function1 {
   public static final FadeTweenSpec INSTANCE = new FadeTweenSpec(1);

   public FadeTweenSpec(int arity) {
      super(arity);
   }

   @Override
   public final Object invoke(Object scope) {
      // tween(700, 0, easing) runs for 700 ms with no delay, using fast-out-slow-in easing; the
      // fade starts from alpha 0.
      return EnterExitTransitionKt.fadeIn(AnimationSpecKt.tween(700, 0, EasingKt.getFastOutSlowInEasing()), 0f);
   }
}
