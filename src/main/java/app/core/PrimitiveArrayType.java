/*
 * Serial descriptor for an array of a primitive element, named by appending "Array" to the
 * element's serial name. For example, an element named "kotlin.Int" gives "kotlin.IntArray".
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class PrimitiveArrayType extends Ex {
    public final String name;

    public PrimitiveArrayType(SerialDescriptor primitive) {
        super(primitive);
        Intrinsics.checkNotNullParameter(primitive, "primitive");
        this.name = primitive.getSerialName() + "Array";
    }

    @Override
    public final String getSerialName() {
        return this.name;
    }
}
