/*
 * Static integer helpers for a slot table whose metadata packs one byte per slot, eight slots per
 * long: capacity and growth conversions, a scan for slots marked 128, and an in-place metadata
 * rewrite.
 */
package app.core;
import androidx.collection.MutableScatterMap;

import kotlin.jvm.internal.Intrinsics;

public abstract class HashGroupUtils {
    public static final long[] EMPTY_GROUP_WORDS = {-9187201950435737345L, -1};

    static {
        new MutableScatterMap(0);
    }

    /**
     * Growth is capacity minus an eighth of it, except that 7 maps to 6; e.g. 15 gives 15 - 1 =
     * 14.
     */
    public static final int capacityToGrowth(int i) {
        return i == 7 ? 6 : i - i / 8;
    }

    public static final void convertSpecialToDeleted(long[] metadata, int i) {
        Intrinsics.checkNotNullParameter(metadata, "metadata");
        int i2 = (i + 7) >> 3;
        for (int i3 = 0; i3 < i2; i3++) {
            long special = metadata[i3] & (-9187201950435737472L);
            metadata[i3] = -72340172838076674L & (~special + (special >>> 7));
        }
        int length = metadata.length;
        int i4 = length - 2;
        metadata[i4] = (metadata[i4] & 72057594037927935L) | (-72057594037927936L);
        // The trailing word mirrors the first group
        metadata[length - 1] = metadata[0];
    }

    /**
     * Scans slots from i up to i2 exclusive, reading byte (i & 7) of word i >> 3; it returns the
     * first slot whose byte is 128, or -1 if none is.
     */
    public static final int findEmptyIndex(long[] metadata, int i, int i2) {
        int i3;
        Intrinsics.checkNotNullParameter(metadata, "metadata");
        while (i < i2) {
            long group = metadata[i >> 3];
            i3 = (i & 7) << 3;
            if (((group >> i3) & 255) == 128) {
                return i;
            }
            i++;
        }
        return -1;
    }

    public static final int growthToCapacity(int i) {
        // Example: 14 gives 13 / 7 + 14 = 15, which capacityToGrowth maps back to 14.
        return i == 7 ? 8 : (i - 1) / 7 + i;
    }

    public static final int lowBitMask(int i) {
        return i > 0 ? -1 >>> Integer.numberOfLeadingZeros(i) : 0;
    }

    public static final int nextCapacity(int i) {
        return i == 0 ? 6 : (i * 2) + 1;
    }
}
