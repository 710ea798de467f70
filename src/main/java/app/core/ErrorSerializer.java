/*
 * Serializer singleton whose descriptor reports a primitive string kind under a fixed serial name.
 * getDescriptor always returns that single instance.
 */
package app.core;

import kotlinx.serialization.descriptors.SerialDescriptorsKt;

public final class ErrorSerializer implements KSerializer {
    public static final ErrorSerializer INSTANCE = new ErrorSerializer();
    public static final PrimitiveDescriptor descriptor;

    static {
        descriptor = SerialDescriptorsKt.PrimitiveSerialDescriptor("o.e80", StringKind.INSTANCE);
    }

    /** Encoding is not supported for this type. */
    @Override
    public final void serialize(ArgumentEncoder encoder, Object value) {
        // Every call ends by throwing the exception that ThrowHelper.create builds from the value.
        throw ThrowHelper.create(value);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
