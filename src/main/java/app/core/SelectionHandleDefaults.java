/*
 * Constants for selection handles, plus a helper that turns a packed offset into the point just
 * above it.
 */
package app.core;

import androidx.compose.ui.geometry.OffsetKt;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import kotlin.jvm.functions.Function2;

public abstract class SelectionHandleDefaults {
    public static final float HandleRadius;
    public static final float HandleTouchRadius;
    public static final SemanticsPropertyKey HandleInfoTag;

    static {
        HandleRadius = 25;

        HandleTouchRadius = HandleRadius;

        // When two values are merged, the parent's value wins.
        HandleInfoTag = new SemanticsPropertyKey("SelectionHandleInfo", (Function2) (parent, child) -> parent);
    }

    /**
     * Reads x from the high 32 bits and y from the low 32 bits as float bits, then moves y up by
     * 1, so (10, 20) gives (10, 19).
     */
    public static final long handleCenterOffset(long j) {
        return OffsetKt.Offset(Float.intBitsToFloat((int) (j >> 32)), Float.intBitsToFloat((int) j) - 1.0f);
    }
}
