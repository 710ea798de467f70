/*
 * Wraps a color-space spec as a one-argument function on doubles, with kind choosing the
 * direction: clamp-then-inverse-transfer or transfer-then-clamp, both within the spec's minValue
 * and maxValue.
 */
package app.core;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ConvertedValueLambda extends Lambda implements Function1 {
    /**
     * 0 selects the inverse path; every other value, negative ones included, takes the default
     * branch.
     */
    public final int kind;
    public final RgbColorSpaceSpec converter;

    public ConvertedValueLambda(RgbColorSpaceSpec rgbColorSpaceSpec, int i) {
        super(1);
        this.kind = i;
        this.converter = rgbColorSpaceSpec;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                // Clamp the input, then apply the inverse transfer
                double value = ((Number) obj).doubleValue();
                RgbColorSpaceSpec rgbColorSpaceSpec = this.converter;
                // The input is clamped before inverseTransfer, so its output is not clamped.
                return rgbColorSpaceSpec.inverseTransfer.apply(AlignmentKt.clamp(value, rgbColorSpaceSpec.minValue, rgbColorSpaceSpec.maxValue));
            }
            default: {
                // Apply the transfer, then clamp the result
                double value = ((Number) obj).doubleValue();
                RgbColorSpaceSpec rgbColorSpaceSpec2 = this.converter;
                // Here the clamp comes after transfer, so the transfer sees the raw input.
                return AlignmentKt.clamp(rgbColorSpaceSpec2.transfer.apply(value), rgbColorSpaceSpec2.minValue, rgbColorSpaceSpec2.maxValue);
            }
        }
    }
}
