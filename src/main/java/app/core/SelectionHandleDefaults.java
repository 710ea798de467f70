package app.core;

public abstract class SelectionHandleDefaults {
    public static final float HandleRadius;
    public static final float HandleTouchRadius;
    public static final AccessibilityKey HandleInfoTag;

    static {
        HandleRadius = 25;

        // The touch area uses the same 25 radius as the drawn handle.
        HandleTouchRadius = HandleRadius;

        HandleInfoTag = new AccessibilityKey("SelectionHandleInfo");
    }

    /**
     * Keeps x and moves y up by one unit. For example, (10, 20) becomes (10, 19).
     */
    public static final long handleCenterOffset(long j) {
        return Offsets.of(LongWrapper.xOf(j), LongWrapper.yOf(j) - 1.0f);
    }
}
