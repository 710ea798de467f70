/*
 * Wraps an int style code; toString reads 0 as Normal, 1 as Italic and any other value as Invalid,
 * and equality and hashing use the int alone.
 */
package app.core;

public final class FontStyle {

    public final int value;

    public FontStyle(int value) {
        this.value = value;
    }

    public static final boolean isEqual(int i, int i2) {
        return i == i2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof FontStyle)) {
            return false;
        }
        return this.value == ((FontStyle) obj).value;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        int i = this.value;
        return isEqual(i, 0) ? "Normal" : isEqual(i, 1) ? "Italic" : "Invalid";
    }
}
