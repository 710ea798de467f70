/*
 * Wraps an int cap code, with equality, hash and string form all taken from that int. The names
 * are Butt for 0, Round for 1, Square for 2 and Unknown for anything else.
 */
package app.core;

public final class StrokeCap {
    private final int value;

    /**
     * Static helpers work on raw ints, so callers can compare or name codes without creating a
     * wrapper.
     */
    public static final boolean equalsImpl(int i, int i2) {
        return i == i2;
    }

    public static String capName(int i) {
        // For example capName(1) gives "Round" and capName(5) gives "Unknown".
        return equalsImpl(i, 0) ? "Butt" : equalsImpl(i, 1) ? "Round" : equalsImpl(i, 2) ? "Square" : "Unknown";
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof StrokeCap) && this.value == ((StrokeCap) obj).value;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return capName(this.value);
    }

    public StrokeCap(int i) {
        this.value = i;
    }
}
