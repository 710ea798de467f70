/*
 * Wraps an offset whose two floats are packed into one long, with equality and hashing on the raw
 * bits.
 */
package app.core;

public final class PackedDpOffset {
    public final long packedValue;

    public PackedDpOffset(long packedValue) {
        this.packedValue = packedValue;
    }

    /**
     * Two offsets are equal only when their packed longs match bit for bit.
     */
    public final boolean equals(Object other) {
        if (!(other instanceof PackedDpOffset) || this.packedValue != ((PackedDpOffset)other).packedValue) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    public final String toString() {
        // This exact bit pattern marks an unspecified offset and prints by name rather than as
        // coordinates.
        if (this.packedValue == 9205357640488583168L) {
            return "DpOffset.Unspecified";
        }
        // The high 32 bits hold x and the low 32 hold y, each read back with intBitsToFloat.
        return "(" + FloatHolder.format(Float.intBitsToFloat((int) (this.packedValue >> 32))) + ", " + FloatHolder.format(Float.intBitsToFloat((int) (this.packedValue & 0xFFFFFFFFL))) + ")";
    }
}
