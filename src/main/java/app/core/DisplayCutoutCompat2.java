/*
 * Wraps a platform DisplayCutout so that equality, hashing and printing go through the cutout
 * itself.
 */
package app.core;

import android.view.DisplayCutout;

import java.util.Objects;

public final class DisplayCutoutCompat2 {
    public final DisplayCutout cutout;

    public DisplayCutoutCompat2(DisplayCutout displayCutout) {
        this.cutout = displayCutout;
    }

    @Override public int hashCode() {
        return cutout.hashCode();
    }

    @Override public String toString() {
        return "DisplayCutoutCompat{" + cutout + "}";
    }

    @Override public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires exactly the same runtime class, then compares the cutouts with Objects.equals,
        // which treats two nulls as equal.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        return Objects.equals(cutout, ((DisplayCutoutCompat2) obj).cutout);
    }
}
