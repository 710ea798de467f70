package app.core;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class TimeTracker {
    public final Action clock;
    public final Function1 timer;
    public final ArrayList samples;

    /**
     * The clock is always ClockSource.INSTANCE and the sample list starts empty.
     */
    public TimeTracker() {
        ClockSource clockSource = ClockSource.INSTANCE;
        AppCallbacks callbacks = new AppCallbacks(4);
        // The clock is null-checked before any field is assigned.
        Intrinsics.checkNotNullParameter(clockSource, "nowMillis");
        this.clock = clockSource;
        this.timer = callbacks;
        this.samples = new ArrayList();
    }
}
