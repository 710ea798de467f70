/*
 * Shared helper that sets a View's focusable mode and whether the View draws its default focus
 * highlight.
 */
package app.core;

import android.view.View;

public final class FocusHelper {
    public static final FocusHelper INSTANCE = new FocusHelper();

    public final void applyFocus(View view, int focusable, boolean defaultHighlight) {
        view.setFocusable(focusable);
        view.setDefaultFocusHighlightEnabled(defaultHighlight);
    }
}
