/*
 * Shared transition factory that ignores its argument and returns a fade-in lasting 700 ms, with
 * no delay and fast-out-slow-in easing, starting from alpha 0.
 */
package app.core;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.EnterExitTransitionKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FadeInTransitionLambda extends Lambda implements Function1 {

    public static final FadeInTransitionLambda INSTANCE = new FadeInTransitionLambda(1);

    @Override
    public final Object invoke(Object obj) {
        // tween takes the duration then the delay; the trailing 0f is the starting alpha.
        return EnterExitTransitionKt.fadeIn(AnimationSpecKt.tween(700, 0, EasingKt.getFastOutSlowInEasing()), 0f);
    }

    public FadeInTransitionLambda(int i) {
        super(i);
    }
}
