/*
 * Holds a constant VALUE of 0, which is set during static initialization.
 */
package app.core;

public abstract class IntConstants {
    public static final int VALUE;

    static {
        VALUE = 0;
        int[] values = IntArrays.VALUES;
    }
}
