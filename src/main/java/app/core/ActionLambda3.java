package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** One-argument callback bound to a target; kind picks what it does with the value. */
public final class ActionLambda3 implements Function1 {
    public final Object target;
    public final int kind;

    public ActionLambda3(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            // 6: the red-glow switch of the floating-window settings.
            case 6:
                ((SettingsViewModel) target).setRedGlow((Boolean) value);
                break;
            default:
                throw new IllegalArgumentException("ActionLambda3 kind " + kind);
        }
        return Unit.INSTANCE;
    }
}
