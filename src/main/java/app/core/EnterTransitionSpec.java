/*
 * Shared function that returns, for a transition scope, a fade-in lasting 700 ms with no delay and
 * fast-out-slow-in easing, starting from alpha 0.
 */
package app.core;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.EnterExitTransitionKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EnterTransitionSpec extends Lambda implements Function1 {
   public static final EnterTransitionSpec INSTANCE = new EnterTransitionSpec(1);

   public EnterTransitionSpec(int arity) {
      super(arity);
   }

   @Override
   public final Object invoke(Object value) {
      // The result never depends on the scope; the cast only enforces the argument type and throws
      // ClassCastException for anything else.
      AnimatedContentTransitionScope scope = (AnimatedContentTransitionScope)value;
      return EnterExitTransitionKt.fadeIn(AnimationSpecKt.tween(700, 0, EasingKt.getFastOutSlowInEasing()), 0f);
   }
}
