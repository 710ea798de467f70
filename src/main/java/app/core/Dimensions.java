/*
 * Holds UnsetSize, a packed long with Integer.MIN_VALUE in both 32-bit halves, 0x8000000080000000.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public abstract class Dimensions {
    public static final long UnsetSize;

    static {
        int UnsetSize2 = Integer.MIN_VALUE;
        UnsetSize = ((long) UnsetSize2 << 32) | (UnsetSize2 & 0xFFFFFFFFL);
    }

}
