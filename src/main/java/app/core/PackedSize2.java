/*
 * Wraps a size packed into one long, with the width's float bits in the high 32 bits and the
 * height's in the low 32. Static helpers read the halves, compare values, test for zero and format
 * them. The dimension and zero helpers throw through AnimationSpecs when given the unspecified
 * marker, while toDisplayString prints a fixed label for it. areEqual, equals and hashCode compare
 * or hash the raw long without that check.
 */
package app.core;

// A packed value of 9205357640488583168L marks an unspecified size.
public final class PackedSize2 {
    public final long packedValue;

    public PackedSize2(long j) {
        this.packedValue = j;
    }

    public static final float getMinDimension(long j) {
        if (j == 9205357640488583168L) {
            AnimationSpecs.throwUnspecified();
            throw null;
        }
        // Masking each half with 0x7fffffff clears its sign bit, so the minimum compares
        // magnitudes. For example, width -3 and height 2 give 2.
        return Math.min(Float.intBitsToFloat((int) ((j >> 32) & 0x7fffffffL)),
                Float.intBitsToFloat((int) (j & 0x7fffffffL)));
    }

    public static String toDisplayString(long j) {
        if (j != 9205357640488583168L) {
            // Both halves are decoded through getWidth and getHeight and formatted with
            // ConstraintsKt.formatFloat.
            return "Size(" + ConstraintsKt.formatFloat(getWidth(j)) + ", " + ConstraintsKt.formatFloat(getHeight(j)) + ")";
        }
        return "Size.Unspecified";
    }

    public final boolean equals(Object obj) {
        return (obj instanceof PackedSize2) && this.packedValue == ((PackedSize2) obj).packedValue;
    }

    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    public final String toString() {
        return toDisplayString(this.packedValue);
    }

    public static final boolean areEqual(long j, long j2) {
        return j == j2;
    }

    public static final boolean isZero(long j) {
        if (j != 9205357640488583168L) {
            // Clear negative halves so they count as zero.
            long jMakeSafeSize = j & ~(((0x8000000080000000L & j) >>> 31) * -1);
            return (jMakeSafeSize & 4294967295L & (jMakeSafeSize >>> 32)) == 0;
        }
        AnimationSpecs.throwUnspecified();
        throw null;
    }

    public static final float getWidth(long j) {
        if (j != 9205357640488583168L) {
            // The arithmetic shift and int cast keep just the high 32 bits, the width.
            return Float.intBitsToFloat((int) (j >> 32));
        }
        AnimationSpecs.throwUnspecified();
        throw null;
    }

    public static final float getHeight(long j) {
        if (j != 9205357640488583168L) {
            // Masking keeps just the low 32 bits, the height.
            return Float.intBitsToFloat((int) (j & 4294967295L));
        }
        AnimationSpecs.throwUnspecified();
        throw null;
    }
}
