/*
 * Immutable value holding a text direction, an integer offset and a selectable id, with equality,
 * hashing and printing over all three fields.
 */
package app.core;

public final class AnchorInfo {
    public final TextDirection direction;
    public final int offset;
    public final long selectableId;

    public AnchorInfo(TextDirection textDirection, int i, long j) {
        this.direction = textDirection;
        this.offset = i;
        this.selectableId = j;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AnchorInfo)) {
            return false;
        }
        AnchorInfo anchorInfo = (AnchorInfo) other;
        // direction is compared with ==, that is by reference, while offset and selectableId are
        // primitives compared by value.
        return this.direction == anchorInfo.direction && this.offset == anchorInfo.offset && this.selectableId == anchorInfo.selectableId;
    }

    @Override
    public final int hashCode() {
        // direction must be non-null here because its hashCode is called directly; offset is
        // folded in through HashCombiner.addInt, and the id's Long.hashCode is added last.
        int directionHash = this.direction.hashCode() * 31;
        int combined = HashCombiner.addInt(this.offset, directionHash, 31);
        return Long.hashCode(this.selectableId) + combined;
    }

    @Override
    public final String toString() {
        return "AnchorInfo(direction=" + this.direction + ", offset=" + this.offset + ", selectableId=" + this.selectableId + ')';
    }
}
