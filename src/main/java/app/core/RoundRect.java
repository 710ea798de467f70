/*
 * Immutable rectangle given by its left, top, right and bottom edges plus four corner radii, each
 * packed in a long. Width and height are edge differences. Equality compares edges with
 * Float.compare and radii with CornerRadiusUtils.areEqual, and hashCode folds the same eight
 * fields in the same order using 31. toString shortens its output when all four radii match.
 */
package app.core;

public final class RoundRect {
    public final long bottomLeftRadius;
    public final long bottomRightRadius;
    public final float bottom;
    public final float left;
    public final float right;
    public final long topLeftRadius;
    public final long topRightRadius;
    public final float top;

    public RoundRect(float left, float top, float right, float bottom,
                     long topLeftRadius, long topRightRadius, long bottomRightRadius, long bottomLeftRadius) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.topLeftRadius = topLeftRadius;
        this.topRightRadius = topRightRadius;
        this.bottomRightRadius = bottomRightRadius;
        this.bottomLeftRadius = bottomLeftRadius;
    }

    /**
     * The result is not clamped, so top 10 and bottom 4 give a height of -6.
     */
    public final float getHeight() {
        return this.bottom - this.top;
    }

    /**
     * Also unclamped: left 5 and right 2 give a width of -3.
     */
    public final float getWidth() {
        return this.right - this.left;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RoundRect)) {
            return false;
        }
        RoundRect roundRect = (RoundRect) obj;
        // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, unlike ==.
        // This keeps equals in line with the float hashing below.
        return Float.compare(this.left, roundRect.left) == 0
                && Float.compare(this.top, roundRect.top) == 0
                && Float.compare(this.right, roundRect.right) == 0
                && Float.compare(this.bottom, roundRect.bottom) == 0
                && CornerRadiusUtils.areEqual(this.topLeftRadius, roundRect.topLeftRadius)
                && CornerRadiusUtils.areEqual(this.topRightRadius, roundRect.topRightRadius)
                && CornerRadiusUtils.areEqual(this.bottomRightRadius, roundRect.bottomRightRadius)
                && CornerRadiusUtils.areEqual(this.bottomLeftRadius, roundRect.bottomLeftRadius);
    }

    public final int hashCode() {
        // The hash is seeded with left's hash times 31, then top, right and bottom are folded
        // through hashFloat with 31 in that order. Swapping edges therefore changes the hash.
        int hashCodeHashFloat = ComposerHelpers.hashFloat(this.bottom,
                ComposerHelpers.hashFloat(this.right,
                        ComposerHelpers.hashFloat(this.top, Float.hashCode(this.left) * 31, 31), 31), 31);
        int i = CornerRadiusUtils.ZeroHash;
        // Radii are folded as topLeft, topRight and then bottomRight, and bottomLeft's hash is
        // added last without a further multiply.
        return Long.hashCode(this.bottomLeftRadius) + HashCombiner.combineLong(this.bottomRightRadius,
                HashCombiner.combineLong(this.topRightRadius,
                        HashCombiner.combineLong(this.topLeftRadius, hashCodeHashFloat, 31), 31), 31);
    }

    public final String toString() {
        String strFormatFloat = ConstraintsKt.formatFloat(this.left)
                + ", " + ConstraintsKt.formatFloat(this.top)
                + ", " + ConstraintsKt.formatFloat(this.right)
                + ", " + ConstraintsKt.formatFloat(this.bottom);
        long j = this.topLeftRadius;
        long j2 = this.topRightRadius;
        // The three adjacent checks together mean all four radii are equal. If any pair differs,
        // every corner is printed.
        boolean zAreEqual = CornerRadiusUtils.areEqual(j, j2);
        long j3 = this.bottomRightRadius;
        long j4 = this.bottomLeftRadius;
        if (!zAreEqual || !CornerRadiusUtils.areEqual(j2, j3) || !CornerRadiusUtils.areEqual(j3, j4)) {
            return "RoundRect(rect=" + strFormatFloat + ", topLeft=" + CornerRadiusUtils.toDisplayString(j)
                    + ", topRight=" + CornerRadiusUtils.toDisplayString(j2)
                    + ", bottomRight=" + CornerRadiusUtils.toDisplayString(j3)
                    + ", bottomLeft=" + CornerRadiusUtils.toDisplayString(j4) + ")";
        }
        // With one shared radius, a single radius value is printed when its x and y match, and
        // separate x and y values otherwise.
        if (CornerRadiusUtils.getX(j) == CornerRadiusUtils.getY(j)) {
            return "RoundRect(rect=" + strFormatFloat + ", radius=" + ConstraintsKt.formatFloat(CornerRadiusUtils.getX(j)) + ")";
        }
        return "RoundRect(rect=" + strFormatFloat + ", x=" + ConstraintsKt.formatFloat(CornerRadiusUtils.getX(j))
                + ", y=" + ConstraintsKt.formatFloat(CornerRadiusUtils.getY(j)) + ")";
    }

    static {
        // Class initialization reads the x and y of the zero corner radius and passes them to
        // AtomicHelper.verify.
        long j = CornerRadiusUtils.Zero;
        AtomicHelper.verify(CornerRadiusUtils.getX(j), CornerRadiusUtils.getY(j));
    }
}
