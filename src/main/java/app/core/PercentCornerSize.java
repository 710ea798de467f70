/*
 * Corner size given as a percentage from 0 to 100 of a size value. toPx scales nX.II of the packed
 * size j by that percentage. Equality and hashing use the percent alone, so two instances with the
 * same percent are interchangeable.
 */
package app.core;

public final class PercentCornerSize implements CornerSize {
    public final float percent;

    public PercentCornerSize(float f) {
        this.percent = f;
        // The range check runs after the field is set, but a failing value throws, so no instance
        // escapes with it.
        if (f < 0.0f || f > 100.0f) {
            throw new IllegalArgumentException("The percent should be in the range of [0, 100]");
        }
    }

    @Override
    public final float toPx(long j, Density density) {
        // For example, percent 25 with nX.II(j) returning 80 gives 0.25 × 80 = 20 pixels; density
        // does not enter the result.
        return this.percent / 100.0f * nX.II(j);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PercentCornerSize)) {
            return false;
        }
        PercentCornerSize percentCornerSize = (PercentCornerSize) obj;
        // Float.compare treats 0.0 and -0.0 as different, which keeps equals consistent with
        // Float.hashCode.
        return Float.compare(this.percent, percentCornerSize.percent) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.percent);
    }

    @Override
    public final String toString() {
        return "CornerSize(size = " + this.percent + "%)";
    }
}
