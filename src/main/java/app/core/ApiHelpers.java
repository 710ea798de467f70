/*
 * Static one-line wrappers, each applying a single Android framework setting to a text layout
 * builder, a job builder or window layout params. The caller still builds and applies the object.
 */
package app.core;

import android.app.job.JobInfo;
import android.net.NetworkRequest;
import android.text.StaticLayout;
import android.view.WindowManager;

public abstract class ApiHelpers {

    public static void setLineSpacingFallback(StaticLayout.Builder builder, boolean useFallback) { builder.setUseLineSpacingFromFallbacks(useFallback); }

    public static void setImportantForForeground(JobInfo.Builder builder) { builder.setImportantWhileForeground(true); }

    public static void setRequiredNetwork(JobInfo.Builder builder, NetworkRequest request) { builder.setRequiredNetwork(request); }

    /**
     * The two cutout helpers differ only in the mode they store: always versus short edges.
     */
    public static void setCutoutAlways(WindowManager.LayoutParams params) { params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS; }

    public static void setCutoutShortEdges(WindowManager.LayoutParams params) { params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES; }
}
