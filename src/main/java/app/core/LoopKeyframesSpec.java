/*
 * Shared lambda filling a keyframes scope: 1800 ms total, value 0 at 0 ms and value 1 at 750 ms.
 */
package app.core;

public final class LoopKeyframesSpec extends LambdaBase implements UnaryFunction {
    public static final LoopKeyframesSpec INSTANCE = new LoopKeyframesSpec(1);

    public LoopKeyframesSpec(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        AnimationSpecScope animationSpecScope = (AnimationSpecScope) obj;
        animationSpecScope.durationMillis = 1800;
        // The easing is attached to the 0 ms keyframe.
        animationSpecScope.keyframe(0, 0.0f).easing = qM.lI;
        animationSpecScope.keyframe(750, 1.0f);
        return y80.INSTANCE;
    }
}
