/*
 * Formats a second count as text after clamping it to 10..3600: 5 becomes "10 秒", 120 becomes "2
 * 分钟" and 75 becomes "1 分 15 秒".
 */
package app.core;

public final class DurationFormatter {
    public static final DurationFormatter INSTANCE = new DurationFormatter();

    public static int clampSeconds(int i) {
        return kotlin.ranges.RangesKt.coerceIn(i, 10, 3600);
    }

    public static String formatDuration(int i) {
        int clampSeconds = clampSeconds(i);
        if (clampSeconds < 60) {
            return clampSeconds + " 秒";
        }
        int i2 = clampSeconds / 60;
        int i3 = clampSeconds % 60;
        if (i3 == 0) {
            return i2 + " 分钟";
        }
        return i2 + " 分 " + i3 + " 秒";
    }
}
