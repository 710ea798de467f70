/*
 * A value type that holds one relative horizontal distance, dx. Its equality, hashing and text
 * form all depend on that float alone.
 */
package app.core;

import app.core.CH;

/**
 * Offset poziomy, względny.
 *
 */
public final class RelativeHorizontalOffset extends CH {
    public final float dx;

    public RelativeHorizontalOffset(float x) {
        super(3, false);
        this.dx = x;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof RelativeHorizontalOffset) {
                RelativeHorizontalOffset h = (RelativeHorizontalOffset) obj;
                // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f. That
                // matches Float.hashCode below, so equal offsets always hash alike.
                return Float.compare(this.dx, h.dx) == 0;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.dx);
    }

    @Override
    public final String toString() {
        return ComposerHelpers.format(new StringBuilder("RelativeHorizontalTo(dx="), this.dx, ')');
    }
}
