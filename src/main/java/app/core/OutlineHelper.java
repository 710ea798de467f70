package app.core;

import android.graphics.Outline;

public final class OutlineHelper {
    public static final OutlineHelper INSTANCE = new OutlineHelper();

    /**
     * Only AndroidPath exposes a platform Path. Any other PathHolder throws instead of leaving the
     * outline unchanged.
     */
    public final void applyPath(Outline outline, PathHolder path) {
        if (path instanceof AndroidPath) {
            outline.setPath(((AndroidPath) path).internalPath);
            return;
        }
        throw new UnsupportedOperationException("Unable to obtain android.graphics.Path");
    }
}
