/*
 * Singleton serializer for floats that reports a primitive descriptor named "kotlin.Float" and
 * writes each value with encodeFloat.
 */
package app.core;

public final class FloatSerializer implements ResultState {
    public static final FloatSerializer INSTANCE = new FloatSerializer();
    public static final PrimitiveDescriptorImpl descriptor = new PrimitiveDescriptorImpl("kotlin.Float", FloatKind.INSTANCE);

    @Override
    public final Argument getDescriptor() {
        return descriptor;
    }

    @Override
    public final void encode(ArgumentEncoder encoder, Object value) {
        // The value is unboxed before the encoder check, so a non-Number value fails with a cast
        // error first.
        float floatValue = ((Number) value).floatValue();
        Checks.checkNotNull(encoder, "encoder");
        encoder.encodeFloat(floatValue);
    }
}
