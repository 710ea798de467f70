/*
 * Registers a caller-supplied lifecycle callback on a single Activity after null checks on both
 * arguments. Through this Activity method, the callback hears about that activity alone, not the
 * whole application.
 */
package app.core;
import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.app.Application;

public final class ActivityCallbackRegistrar {
    public static final ActivityCallbackRegistrar INSTANCE = new ActivityCallbackRegistrar();

    public static final void registerLifecycleCallback(Activity activity, Application.ActivityLifecycleCallbacks callback) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(callback, "callback");
        activity.registerActivityLifecycleCallbacks(callback);
    }
}
