/*
 * Immutable run record of start, end and a right-to-left flag, compared, hashed and printed by all
 * three fields.
 */
package app.core;

public final class BidiRun {
    public final int start;
    public final int end;
    public final boolean isRtl;

    /**
     * The flag sits between the two bounds, so arguments go start, isRtl, end.
     */
    public BidiRun(int i, boolean z, int i2) {
        this.start = i;
        this.end = i2;
        this.isRtl = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BidiRun)) {
            return false;
        }
        BidiRun bidiRun = (BidiRun) obj;
        return this.start == bidiRun.start && this.end == bidiRun.end && this.isRtl == bidiRun.isRtl;
    }

    @Override
    public final int hashCode() {
        // Start's hash times 31 is combined with end through HashCombiner.addInt, then the flag's
        // hash is added.
        return Boolean.hashCode(this.isRtl) + HashCombiner.addInt(this.end, Integer.hashCode(this.start) * 31, 31);
    }

    @Override
    public final String toString() {
        return "BidiRun(start=" + this.start + ", end=" + this.end + ", isRtl=" + this.isRtl + ")";
    }
}
