/*
 * Zero-argument function that returns its stored float, boxed as a Float.
 */
package app.core;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FloatConstant extends Lambda implements Function0 {
    public final int kind;
    public final float value;

    public FloatConstant(int i, float f) {
        super(0);
        this.kind = i;
        this.value = f;
    }

    @Override
    public final Object invoke() {
        // Both branches return the same boxed value, so kind has no effect on the result.
        switch (this.kind) {
            case 0:
                return Float.valueOf(this.value);
            default:
                return Float.valueOf(this.value);
        }
    }
}
