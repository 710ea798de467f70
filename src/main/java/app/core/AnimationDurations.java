/*
 * Holds fixed long arrays of durations for blink, pulse and shake patterns, each starting with 0,
 * plus a singleton instance.
 */
package app.core;

public final class AnimationDurations {
    public static final long[] blinkDurations;
    public static final AnimationDurations INSTANCE = new AnimationDurations();
    public static final long[] pulseDurations = {0, 200, 150, 400};
    public static final long[] shakeDurations = {0, 400, 200, 400, 200, 800};

    static {
        long[] jArr = {0, 80, 120, 80};
        blinkDurations = jArr;
    }
}
