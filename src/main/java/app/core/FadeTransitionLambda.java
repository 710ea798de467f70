package app.core;

/**
 * Ignores its argument and builds a new transition from a 700 tween on every call.
 */
public final class FadeTransitionLambda extends LambdaBase implements Function1 {
    public static final FadeTransitionLambda INSTANCE = new FadeTransitionLambda(1);

    @Override
    public final Object invoke(Object obj) {
        return androidx.compose.animation.I.I1(AnimationSpecs.tween(700, 0, null, 6), 2);
    }

    public FadeTransitionLambda(int i) {
        super(i);
    }
}
