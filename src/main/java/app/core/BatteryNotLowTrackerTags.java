/*
 * Holds the log tag for battery-not-low tracking, built once through WorkManager's Logger so it
 * carries that library's tag prefix.
 */
package app.core;
import androidx.work.Logger;

import kotlin.jvm.internal.Intrinsics;

public abstract class BatteryNotLowTrackerTags {
    public static final String TAG;

    static {
        String strTagWithPrefix = Logger.tagWithPrefix("BatteryNotLowTracker");
        Intrinsics.checkNotNullExpressionValue(strTagWithPrefix, "tagWithPrefix(\"BatteryNotLowTracker\")");
        TAG = strTagWithPrefix;
    }
}
