package app.core;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

/**
 * Supplies the text field transition spec: a 150 ms tween with no delay.
 */
public final class TextFieldTransitionScopeLambda extends LambdaBase implements TernaryFunction {
    public static final TextFieldTransitionScopeLambda INSTANCE = new TextFieldTransitionScopeLambda(3);

    public TextFieldTransitionScopeLambda(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        return invoke((TransitionSegment) obj, (Composer) obj2, ((Number) obj3).intValue());
    }

    @Composable
    public final BoundedAnimationSpec invoke(TransitionSegment segment, Composer composer, int changed) {
        // Each startReplaceGroup key must be matched by endReplaceGroup on every path.
        composer.startReplaceGroup(1528582156);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1528582156, changed, -1, "androidx.compose.material3.internal.TextFieldTransitionScope.<anonymous> (TextFieldImpl.kt:407)");
        }
        // tween(150, 0, null, 6): mask 6 sets bits 1 and 2, so delay and easing take their
        // defaults and only the duration of 150 applies.
        TimedAnimationSpec animationSpec = AnimationFactory.tween(150, 0, null, 6);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return animationSpec;
    }
}
