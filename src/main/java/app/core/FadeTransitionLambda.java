/*
 * Singleton lambda that ignores its argument and returns a fade-in enter transition: a 700 ms
 * tween with no delay and fast-out-slow-in easing, starting from alpha 0.
 */
package app.core;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.EnterExitTransitionKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FadeTransitionLambda extends Lambda implements Function1 {
    /**
     * Arity 1 matches the single scope argument that invoke ignores.
     */
    public static final FadeTransitionLambda INSTANCE = new FadeTransitionLambda(1);

    @Override
    public final Object invoke(Object obj) {
        return EnterExitTransitionKt.fadeIn(AnimationSpecKt.tween(700, 0, EasingKt.getFastOutSlowInEasing()), 0f);
    }

    public FadeTransitionLambda(int i) {
        super(i);
    }
}
