/*
 * Holds a TAG constant fixed at 0. Class initialization also asks WorkManager's Logger for the
 * prefixed tag "StorageNotLowTracker" and throws if that is null.
 */
package app.core;
import androidx.work.Logger;

import kotlin.jvm.internal.Intrinsics;

public abstract class StorageNotLowConstants {
    public static final int TAG;

    static {
        TAG = 0;
        String tagWithPrefix = Logger.tagWithPrefix("StorageNotLowTracker");
        Intrinsics.checkNotNullExpressionValue(tagWithPrefix, "tagWithPrefix(\"StorageNotLowTracker\")");
    }
}
