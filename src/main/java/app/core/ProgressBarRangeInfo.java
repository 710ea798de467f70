/*
 * Value holder for a progress bar: current position, closed float range and step count, with
 * value-based equals, hashCode and toString.
 */
package app.core;

import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.RangesKt;
import kotlin.jvm.internal.Intrinsics;

public final class ProgressBarRangeInfo {
    /**
     * Zero has current 0 within the range 0..0 and 0 steps.
     */
    public static final ProgressBarRangeInfo Zero = new ProgressBarRangeInfo(0.0F, RangesKt.rangeTo(0.0F, 0.0F), 0);
    public final float current;
    public final ClosedFloatingPointRange range;
    /**
     * Number of discrete steps; 0 is used by Zero.
     */
    public final int steps;

    /**
     * Fields are assigned before the check, but the throw means no instance with a NaN current is
     * ever returned. The range and steps are not checked, so current may lie outside the range.
     */
    public ProgressBarRangeInfo(float f, ClosedFloatingPointRange closedFloatRange, int i) {
        this.current = f;
        this.range = closedFloatRange;
        this.steps = i;
        if (Float.isNaN(f)) {
            throw new IllegalArgumentException("current must not be NaN");
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProgressBarRangeInfo)) {
            return false;
        }
        ProgressBarRangeInfo progressBarRangeInfo = (ProgressBarRangeInfo) obj;
        // Float != is used, so 0.0 and -0.0 count as equal here.
        if (this.current != progressBarRangeInfo.current) {
            return false;
        }
        // Ranges are compared with their own equals; areEqual also accepts two nulls.
        if (!Intrinsics.areEqual(this.range, progressBarRangeInfo.range)) {
            return false;
        }
        return this.steps == progressBarRangeInfo.steps;
    }

    @Override
    public final int hashCode() {
        // Order-sensitive combination: current hash times 31, plus the range hash, times 31, plus
        // steps.
        return ((this.range.hashCode() + (Float.hashCode(this.current) * 31)) * 31) + this.steps;
    }

    @Override
    public final String toString() {
        // Gives ProgressBarRangeInfo(current=..., range=..., steps=...), where range is printed
        // with its own toString.
        StringBuilder sb = new StringBuilder("ProgressBarRangeInfo(current=");
        sb.append(this.current);
        sb.append(", range=");
        sb.append(this.range);
        sb.append(", steps=");
        return sb.append(this.steps).append(')').toString();
    }
}
