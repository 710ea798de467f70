/*
 * A singleton Compose transition lambda that ignores its AnimatedContentTransitionScope argument
 * and returns a fade-out to alpha 0. The fade runs over 700 ms with no delay and uses
 * FastOutSlowIn easing, and it is built anew on each call.
 */
package app.core;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.EnterExitTransitionKt;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;
import androidx.compose.animation.AnimatedContentTransitionScope;

public final class FadeTransitionSpec extends Lambda implements Function1 {
    /**
     * Shared instance created with arity 1, matching the single scope argument that invoke
     * receives.
     */
    public static final FadeTransitionSpec INSTANCE = new FadeTransitionSpec(1);

    @Override
    public final Object invoke(Object arg0) {
        AnimatedContentTransitionScope $this$null = (AnimatedContentTransitionScope) arg0;
        return EnterExitTransitionKt.fadeOut(AnimationSpecKt.tween(700, 0, EasingKt.getFastOutSlowInEasing()), 0f);
    }

    public FadeTransitionSpec(int arity) {
        super(arity);
    }
}
