package app.core;

import kotlin.jvm.functions.Function1;

/**
 * Copies with one switch set to flag: kind 0 a rule's enabled, 1 the global red glow, 2 the
 * global vibration, 3 the global sound.
 */
public final class FlagEvent implements Function1 {
    public final int kind;
    public final boolean flag;

    public FlagEvent(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object input) {
        switch (this.kind) {
            case 0:
                return AlertRule.copy((AlertRule) input, this.flag, null, null, null, null, null, null, null, null, null, null, 0x7FFB);
            case 1:
                return AlertSettings2.copy((AlertSettings2) input, false, false, this.flag, null, null, 0, 0, null, null, 0xFFB);
            case 2:
                return AlertSettings2.copy((AlertSettings2) input, false, this.flag, false, null, null, 0, 0, null, null, 0xFFD);
            default:
                return AlertSettings2.copy((AlertSettings2) input, this.flag, false, false, null, null, 0, 0, null, null, 0xFFE);
        }
    }
}
