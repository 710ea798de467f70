/*
 * Static bounds checks for list indexes, plus the growth rule for an array's capacity.
 */
package app.core;

public final class CollectionPreconditions {
    public static void checkElementIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
    }

    public static void checkPositionIndex(int index, int size) {
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
    }

    /**
     * Out-of-range ends throw IndexOutOfBoundsException before their order is checked. In-range
     * but reversed ends, such as 3 and 2 with size 5, throw IllegalArgumentException. Equal ends
     * pass.
     */
    public static void checkRangeIndexes(int fromIndex, int toIndex, int size) {
        if (fromIndex < 0 || toIndex > size) {
            throw new IndexOutOfBoundsException("fromIndex: " + fromIndex + ", toIndex: " + toIndex + ", size: " + size);
        }
        if (fromIndex <= toIndex) {
            return;
        }
        throw new IllegalArgumentException("fromIndex: " + fromIndex + " > toIndex: " + toIndex);
    }

    public static int newCapacity(int oldCapacity, int minCapacity) {
        // Grows by half, so 10 becomes 15, or minCapacity if that is larger. The comparisons are
        // written as differences so an overflowed negative sum still hits the 2147483639 cap, or
        // Integer.MAX_VALUE when minCapacity itself exceeds the cap.
        int i3 = oldCapacity + (oldCapacity >> 1);
        if (i3 - minCapacity < 0) {
            i3 = minCapacity;
        }
        if (i3 - 2147483639 > 0) {
            return minCapacity > 2147483639 ? Integer.MAX_VALUE : 2147483639;
        }
        return i3;
    }
}
