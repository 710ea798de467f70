/*
 * Animation-spec factory for a text-field transition: for any segment it returns a 150 ms tween
 * with no delay and fast-out-slow-in easing. The shared INSTANCE has the shape of Compose's
 * per-segment spec lambda. The untyped invoke only unboxes its arguments into the typed overload.
 */
package app.core;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.animation.core.Transition;
import androidx.compose.animation.core.TweenSpec;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class TextFieldTransitionScopeLambda extends Lambda implements Function3 {
    public static final TextFieldTransitionScopeLambda INSTANCE = new TextFieldTransitionScopeLambda(3);

    public TextFieldTransitionScopeLambda(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        return invoke((Transition.Segment) obj, (Composer) obj2, ((Number) obj3).intValue());
    }

    @Composable
    public final FiniteAnimationSpec invoke(Transition.Segment segment, Composer composer, int changed) {
        // The replace group opened here must be closed by endReplaceGroup before the return; trace
        // events are emitted only while a trace is in progress.
        composer.startReplaceGroup(1528582156);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1528582156, changed, -1, "androidx.compose.material3.internal.TextFieldTransitionScope.<anonymous> (TextFieldImpl.kt:407)");
        }
        TweenSpec animationSpec = AnimationSpecKt.tween(150, 0, EasingKt.getFastOutSlowInEasing());
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return animationSpec;
    }
}
