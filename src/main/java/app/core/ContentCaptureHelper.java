/*
 * Static helper that passes a content-capture importance value to a view.
 */
package app.core;

import android.view.View;

public abstract class ContentCaptureHelper {
    public static void setContentCaptureImportance(View view, int i) {
        view.setImportantForContentCapture(i);
    }
}
