package app.core;

import app.core.So;
import app.core.Z0;

public final class FadeTransitionSpec extends LambdaBase implements So {
    public static final FadeTransitionSpec INSTANCE = new FadeTransitionSpec(1);

    @Override
    public final Object invoke(Object arg0) {
        Z0 $this$null = (Z0) arg0;
        // The receiver is cast but never read, so every call returns an equivalent spec.
        return androidx.compose.animation.I.lI(AnimationSpecs.tweenSpec(700, 0, null, 6), 2);
    }

    public FadeTransitionSpec(int arity) {
        super(arity);
    }
}
