package app.core;

import android.app.job.JobInfo;
import android.net.NetworkRequest;
import android.text.StaticLayout;
import android.view.WindowManager;

/**
 * Every call here needs Android API 28 or later; callers must check the SDK level first.
 */
public abstract class ApiHelpers {

    public static void setLineSpacingFallback(StaticLayout.Builder hash, boolean state) { hash.setUseLineSpacingFromFallbacks(state); }

    public static void setImportantForForeground(JobInfo.Builder hash) { hash.setImportantWhileForeground(true); }

    public static void setRequiredNetwork(JobInfo.Builder hash, NetworkRequest input) { hash.setRequiredNetwork(input); }

    public static void setCutoutAlways(WindowManager.LayoutParams hash) { hash.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS; }

    public static void setCutoutShortEdges(WindowManager.LayoutParams hash) { hash.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES; }
}
