package app.core;

import kotlin.jvm.internal.Intrinsics;

public abstract class BatteryNotLowTrackerTags {
    /**
     * Log tag built once when the class loads, with the shared logging prefix.
     */
    public static final String TAG;

    static {
        String strTagWithPrefix = Logging.tagWithPrefix("BatteryNotLowTracker");
        Intrinsics.checkNotNullExpressionValue(strTagWithPrefix, "tagWithPrefix(\"BatteryNotLowTracker\")");
        TAG = strTagWithPrefix;
    }
}
