/*
 * Converts an integer blend-mode code with CommonUtils and applies the result to a Paint.
 */
package app.core;

import android.graphics.Paint;

public final class PaintBlend {
    public static final PaintBlend INSTANCE = new PaintBlend();

    public final void setBlendMode(Paint paint, int i) {
        paint.setBlendMode(CommonUtils.toBlendMode(i));
    }
}
