/*
 * Descriptor for a primitive serialized value: it has a serial name and a kind but no elements. It
 * always reports a count of 0 and is never nullable, and every per-element query throws
 * IllegalStateException. Equality and hashing use both serialName and kind, so two descriptors
 * match only when both agree.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class PrimitiveDescriptorImpl implements Argument {
    public final String serialName;
    public final AbstractScrollState kind;

    public PrimitiveDescriptorImpl(String serialName, AbstractScrollState kind) {
        // Only kind is checked for null here; serialName is stored as given.
        Intrinsics.checkNotNullParameter(kind, "kind");
        this.serialName = serialName;
        this.kind = kind;
    }

    @Override
    public final String getSerialName() {
        return this.serialName;
    }

    @Override
    public final boolean isNullable() {
        return false;
    }

    @Override
    public final String getElementName(int i) {
        throw new IllegalStateException("Primitive descriptor does not have elements");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PrimitiveDescriptorImpl)) {
            return false;
        }
        PrimitiveDescriptorImpl primitiveDescriptorImpl = (PrimitiveDescriptorImpl) obj;
        // Intrinsics.areEqual compares with null-safe equals on each field.
        if (Intrinsics.areEqual(this.serialName, primitiveDescriptorImpl.serialName) && Intrinsics.areEqual(this.kind, primitiveDescriptorImpl.kind)) {
            return true;
        }
        return false;
    }

    @Override
    public final PointerUtil getKind() {
        return this.kind;
    }

    @Override
    public final int hashCode() {
        // Combines the two hashes as kind * 31 + name, the same fields that equals compares.
        return (this.kind.hashCode() * 31) + this.serialName.hashCode();
    }

    @Override
    public final int getElementsCount() {
        // Zero elements; the per-element methods throw for any index, 0 included.
        return 0;
    }

    @Override
    public final Argument getElementDescriptor(int i) {
        throw new IllegalStateException("Primitive descriptor does not have elements");
    }

    @Override
    public final boolean isElementOptional(int i) {
        throw new IllegalStateException("Primitive descriptor does not have elements");
    }

    @Override
    public final String toString() {
        return "PrimitiveDescriptor(" + this.serialName + ")";
    }
}
