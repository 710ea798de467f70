/*
 * Unpacks a long holding two float bit patterns, the high 32 bits as x and the low 32 bits as y,
 * into a FloatPoint.
 */
package app.core;

public final class PackedFloatsLambda extends LambdaBase implements Function1 {
    public static final PackedFloatsLambda INSTANCE = new PackedFloatsLambda(1);

    @Override
    public final Object invoke(Object obj) {
        long j = ((PackedDpOffset) obj).packedValue;
        // For example, 0x3F80000040000000 gives x 1.0 and y 2.0.
        return new FloatPoint(Float.intBitsToFloat((int) (j >> 32)), Float.intBitsToFloat((int) (j & 0xffffffffL)));
    }

    public PackedFloatsLambda(int i) {
        super(i);
    }
}
