/*
 * Wraps a pointer's long id so it can be compared, hashed and printed by value.
 */
package app.core;

public final class PointerId {
    public final long value;

    public PointerId(long value) {
        this.value = value;
    }

    /**
     * Compares raw ids without creating a wrapper; matches equals for two wrapped values.
     */
    public static final boolean equalsImpl(long value, long other) {
        return value == other;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof PointerId)) {
            return false;
        }
        // Equal only to another PointerId with the same value; any other type, including Long, is
        // unequal.
        return this.value == ((PointerId) obj).value;
    }

    @Override
    public final int hashCode() {
        // Long.hashCode keeps hashing consistent with value equality.
        return Long.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return PointerId.toStringImpl(this.value);
    }

    public static String toStringImpl(long value) {
        // For value 5 this gives "PointerId(value=5)".
        return "PointerId(value=" + value + ')';
    }
}
