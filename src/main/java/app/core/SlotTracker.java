/*
 * Holds two offsets, a popup, a reversed flag and two helpers, along with a SlotBuffer of size 6,
 * an entry list and three indices. When resolveIndex is given an explicit index it returns it.
 * Otherwise it derives a result from currentIndex according to the SlotOrder of its two other
 * arguments.
 */
package app.core;

import java.util.ArrayList;

public final class SlotTracker {
    public final long startOffset;
    public final long endOffset;
    public final PopupInfo unit;
    public final boolean reversed;
    public final SelectionBounds easing;
    public final ValueInterpolator interpolator;
    public final SlotBuffer buffer;
    public final ArrayList entries;
    public int firstIndex;
    public int lastIndex;
    public int currentIndex;

    public SlotTracker(long startOffset, long endOffset, PopupInfo unit, boolean reversed, SelectionBounds easing, ValueInterpolator interpolator) {
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.unit = unit;
        this.reversed = reversed;
        this.easing = easing;
        this.interpolator = interpolator;
        int initial = SlotConfig.initial;
        this.buffer = new SlotBuffer(6);
        this.entries = new ArrayList();
        // Here -1 means "not set" for all three indices.
        this.firstIndex = -1;
        this.lastIndex = -1;
        this.currentIndex = -1;
    }

    public final int resolveIndex(int index, int bufIdx, int mappedArea) {
        // Any value other than -1 is returned as it is, including other negative values.
        if (index != -1) {
            return index;
        } else {
            // For example, with currentIndex 4, order 0 gives 3, order 1 gives 4 and order 2 gives
            // -1. If currentIndex is still -1, order 0 yields -2.
            switch (Ordinals.of(SlotOrder.of(bufIdx, mappedArea))) {
                case 0:
                    return this.currentIndex - 1;
                case 1:
                    return this.currentIndex;
                case 2:
                    return index;
                default:
                    // Any ordinal other than 0, 1 or 2 throws.
                    throw new UnmatchedBranchException();
            }
        }
    }
}
