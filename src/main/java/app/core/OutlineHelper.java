package app.core;

import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.AndroidPath;

import android.graphics.Outline;

public final class OutlineHelper {
    public static final OutlineHelper INSTANCE = new OutlineHelper();

    /**
     * Only AndroidPath exposes a platform Path. Any other Path throws instead of leaving the
     * outline unchanged.
     */
    public final void applyPath(Outline outline, Path path) {
        if (path instanceof AndroidPath) {
            outline.setPath(((AndroidPath) path).getInternalPath());
            return;
        }
        throw new UnsupportedOperationException("Unable to obtain android.graphics.Path");
    }
}
