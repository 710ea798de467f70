package app.core;

public final class FadeInTransitionLambda extends LambdaBase implements Function1 {

    public static final FadeInTransitionLambda INSTANCE = new FadeInTransitionLambda(1);

    @Override
    public final Object invoke(Object obj) {
        // Ignores its argument; always builds the transition from a 700 ms tween.
        return androidx.compose.animation.I.I1(AnimationSpecs.tween(700, 0, null, 6), 2);
    }

    public FadeInTransitionLambda(int i) {
        super(i);
    }
}
