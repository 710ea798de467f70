/*
 * Supplies the animation spec for a Compose transition: each call, whatever segment it is given,
 * returns a spring with no bounce and medium stiffness. The one shared INSTANCE carries no state,
 * and the untyped three-argument invoke only unboxes its arguments into the typed overload.
 */
package app.core;
import androidx.compose.animation.core.Spring;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.SpringSpec;
import androidx.compose.animation.core.Transition;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class AnimateFloatSpecLambda extends Lambda implements Function3 {
    public static final AnimateFloatSpecLambda INSTANCE = new AnimateFloatSpecLambda(3);

    public AnimateFloatSpecLambda(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The third argument arrives boxed, so it is read through Number before the typed overload
        // runs.
        return invoke((Transition.Segment) obj, (Composer) obj2, ((Number) obj3).intValue());
    }

    @Composable
    public final SpringSpec invoke(Transition.Segment segment, Composer composer, int changed) {
        // Opens a replace group that endReplaceGroup closes just before the return; the two calls
        // must stay paired.
        composer.startReplaceGroup(-895531546);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-895531546, changed, -1, "androidx.compose.animation.core.animateValue.<anonymous> (Transition.kt:1880)");
        }
        // The segment argument is never read, so every transition segment gets the same spring.
        SpringSpec springSpec = AnimationSpecKt.spring(Spring.DampingRatioNoBouncy, Spring.StiffnessMedium, null);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return springSpec;
    }
}
