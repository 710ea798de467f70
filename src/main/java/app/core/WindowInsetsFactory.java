/*
 * Static wrappers for window insets animation types, insets builders and process exit records;
 * warmUp does nothing.
 */
package app.core;

import android.app.ActivityManager;
import android.graphics.Insets;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;
import android.view.animation.Interpolator;

import java.util.List;

public abstract class WindowInsetsFactory {
    public static void warmUp() {
    }

    public static WindowInsetsAnimation.Bounds newInsetsBounds(Insets insets, Insets insets2) {
        return new WindowInsetsAnimation.Bounds(insets, insets2);
    }

    public static WindowInsetsAnimation newWindowInsetsAnimation(int i, Interpolator interpolator, long j) {
        return new WindowInsetsAnimation(i, interpolator, j);
    }

    public static List getHistoricalExitReasons(ActivityManager activityManager) {
        // A null package, pid 0 and limit 0 ask for every recorded exit reason of the calling
        // app's own processes.
        return activityManager.getHistoricalProcessExitReasons(null, 0, 0);
    }

    /**
     * i is a WindowInsets type mask that chooses which insets receive the value.
     */
    public static void setBuilderInsets(WindowInsets.Builder builder, int i, Insets insets) {
        builder.setInsets(i, insets);
    }
}
