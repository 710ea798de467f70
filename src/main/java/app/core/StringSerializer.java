/*
 * Serializer for Kotlin strings with a primitive descriptor named "kotlin.String". serialize casts
 * the value to String, null-checks the encoder and value, and hands the string to the encoder's
 * IlI method.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class StringSerializer implements St {
    public static final StringSerializer INSTANCE = new StringSerializer();
    public static final PrimitiveSerialDescriptor descriptor = new PrimitiveSerialDescriptor("kotlin.String", STRING.INSTANCE);

    @Override
    public final void serialize(qP encoder, Object obj) {
        // A non-String value throws ClassCastException before any checks.
        String str = (String) obj;
        Intrinsics.I11(encoder, "encoder");
        Intrinsics.I11(str, "value");
        Intrinsics.I11(encoder, "encoder");
        Intrinsics.I11(str, "value");
        encoder.IlI(str);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
