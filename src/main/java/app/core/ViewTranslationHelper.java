package app.core;

import android.view.View;

public final class ViewTranslationHelper {
    public static final ViewTranslationHelper INSTANCE = new ViewTranslationHelper();

    /**
     * View translation callbacks exist only on API 31 and later, so callers must check the version
     * first.
     */
    public final void setTranslationCallback(View view) {
        view.setViewTranslationCallback(DefaultTranslationCallback.INSTANCE);
    }

    public final void clearTranslationCallback(View view) {
        view.clearViewTranslationCallback();
    }
}
