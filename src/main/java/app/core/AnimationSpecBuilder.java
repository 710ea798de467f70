/*
 * Configures a keyframes spec through its builder scope: 1800 ms long, value 0.0 at 333 ms and 1.0
 * at 1183 ms.
 */
package app.core;

import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.KeyframesSpec;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AnimationSpecBuilder extends Lambda implements Function1 {
    public static final AnimationSpecBuilder INSTANCE = new AnimationSpecBuilder(1);

    @Override
    public final Object invoke(Object obj) {
        KeyframesSpec.KeyframesSpecConfig animationSpecScope = (KeyframesSpec.KeyframesSpecConfig) obj;
        animationSpecScope.setDurationMillis(1800);
        KeyframesSpec.KeyframeEntity m =
                animationSpecScope.at(0.0f, 333);
        // The easing is attached to the 333 ms entry, so it shapes the 850 ms stretch (1183 − 333)
        // up to the next keyframe.
        animationSpecScope.using(m, EasingKt.getFastOutSlowInEasing());
        animationSpecScope.at(1.0f, 1183);
        return Unit.INSTANCE;
    }

    public AnimationSpecBuilder(int arity) {
        super(arity);
    }
}
