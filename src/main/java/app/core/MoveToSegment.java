package app.core;

/**
 * "MoveTo" path command to the point (x, y).
 *
 * @param x The X coordinate of the point
 * @param y The Y coordinate of the point
 */
public final class MoveToSegment extends OffsetBase {
    public final float x;
    public final float y;

    public MoveToSegment(float x, float y) {
        super(3, false);
        this.x = x;
        this.y = y;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MoveToSegment)) {
            return false;
        }
        final MoveToSegment that = (MoveToSegment) other;
        // Float.compare treats NaN as equal to NaN and 0.0f as unequal to -0.0f, which keeps
        // equals consistent with hashCode.
        if (Float.compare(this.x, that.x) != 0) {
            return false;
        }
        return Float.compare(this.y, that.y) == 0;
    }

    @Override
    public final int hashCode() {
        // Example: (1f, 0f) gives 1065353216 * 31 + 0, which wraps to -1333788672 in int
        // arithmetic.
        int result = Float.hashCode(this.x);
        result = result * 31 + Float.hashCode(this.y);
        return result;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("MoveTo(x=");
        sb.append(this.x);
        sb.append(", y=");
        return ComposerHelpers.appendCoordinate(sb, this.y, ')');
    }
}
