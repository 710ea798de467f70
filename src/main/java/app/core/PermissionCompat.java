/*
 * Static pass-throughs to Activity permission calls and to a shared-elements-ready listener.
 * notifySharedElementsReady casts its argument, so any other type throws ClassCastException.
 */
package app.core;

import android.app.Activity;
import android.app.SharedElementCallback;

public abstract class PermissionCompat {
    public static boolean shouldShowRationale(Activity activity, String str) {
        return activity.shouldShowRequestPermissionRationale(str);
    }

    public static void requestPermissions(Activity activity, String[] strArr, int i) {
        activity.requestPermissions(strArr, i);
    }

    public static void notifySharedElementsReady(Object obj) {
        ((SharedElementCallback.OnSharedElementsReadyListener) obj).onSharedElementsReady();
    }
}
