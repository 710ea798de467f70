/*
 * Static wrapper that returns View.getUniqueDrawingId for the given view.
 */
package app.core;

import android.view.View;

public final class ViewDrawingIds {
    public static final ViewDrawingIds INSTANCE = new ViewDrawingIds();

    public static final long uniqueDrawingId(View v) {
        return v.getUniqueDrawingId();
    }
}
