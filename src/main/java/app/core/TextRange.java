package app.core;

import kotlin.jvm.internal.Intrinsics;

public abstract class TextRange {

    /**
     * Must be assigned before getText is called.
     */
    public String text;

    public final int[] rangeBuffer = new int[2];

    /**
     * Returns the text; throws if it has not been set yet.
     */
    public final String getText() {
        String value = text;
        if (value == null) {
            Intrinsics.throwUninitializedPropertyAccessException("text");
            throw null;
        }
        return value;
    }

    public abstract int[] computeOffsets(int offset);

    public abstract int[] computeRange(int offset);

    /**
     * Returns `null` for negative or equal bounds; otherwise writes them into the
     * shared [rangeBuffer] and returns it, so every call returns the same array.
     */
    public final int[] setRange(int start, int end) {
        // Only negative and empty ranges are rejected. Reversed bounds pass, so setRange(5, 2)
        // returns [5, 2].
        if (start < 0 || end < 0 || start == end) {
            return null;
        }
        rangeBuffer[0] = start;
        rangeBuffer[1] = end;
        // Callers must copy the values before the next call overwrites them.
        return rangeBuffer;
    }
}
