/*
 * Holds a clock, a timer callback and a list of samples; alertCount reports that list's size.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TimeTracker {
    public final Function0 clock;
    public final Function1 timer;
    public final ArrayList samples;

    public TimeTracker() {
        ClockSource clockSource = ClockSource.INSTANCE;
        AppCallbacks callbacks = new AppCallbacks(4);
        Intrinsics.checkNotNullParameter(clockSource, "nowMillis");
        this.clock = clockSource;
        this.timer = callbacks;
        // The list starts empty, so the count is zero until other code adds to it.
        this.samples = new ArrayList();
    }

    /** The number of alerts recorded. */
    public int alertCount() {
        return samples.size();
    }
}
