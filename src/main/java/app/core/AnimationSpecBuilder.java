package app.core;

public final class AnimationSpecBuilder extends LambdaBase implements Function1 {
    public static final AnimationSpecBuilder INSTANCE = new AnimationSpecBuilder(1);

    /**
     * 1800 ms keyframes: the value is 0 at 333 ms and eases with FastOutSlowIn to 1 at 1183 ms.
     * The easing applies to the segment starting at the 333 ms keyframe.
     */
    @Override
    public final Object invoke(Object obj) {
        AnimationSpecScope animationSpecScope = (AnimationSpecScope) obj;
        animationSpecScope.durationMillis = 1800;
        KeyframesSpecConfig m =
                animationSpecScope.at(333, 0.0f);
        m.easing = Indicators.FastOutSlowIn;
        animationSpecScope.at(1183, 1.0f);
        return Unit.INSTANCE;
    }

    public AnimationSpecBuilder(int arity) {
        super(arity);
    }
}
