/*
 * Shared two-argument function that returns a Measurable's maximum intrinsic width for the given
 * height, boxed as Object; the generic invoke unboxes the height from any Number.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.Measurable;

public final class IntrinsicWidthLambda extends Lambda implements Function2 {
    public static final IntrinsicWidthLambda INSTANCE;

    static {
        INSTANCE = new IntrinsicWidthLambda(2);
    }

    public IntrinsicWidthLambda(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        return invoke((Measurable) p0, ((Number) p1).intValue());
    }

    public final Object invoke(Measurable measurable, int height) {
        return measurable.maxIntrinsicWidth(height);
    }
}
