/*
 * Each method forwards its arguments unchanged to the matching Canvas clipOutPath or clipOutRect
 * overload and returns that call's result. These Canvas methods exist only from Android API level
 * 26.
 */
package app.core;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;

public final class CanvasClipper {
    /**
     * The class has no state besides this field, so one shared instance serves every caller.
     */
    public static final CanvasClipper INSTANCE = new CanvasClipper();

    public final boolean clipOutPath(Canvas canvas, Path path) {
        return canvas.clipOutPath(path);
    }

    public final boolean clipOutRectF(Canvas canvas, RectF rectF) {
        return canvas.clipOutRect(rectF);
    }

    public final boolean clipOutIntRect(Canvas canvas, int left, int top, int right, int bottom) {
        return canvas.clipOutRect(left, top, right, bottom);
    }

    public final boolean clipOutRect(Canvas canvas, Rect rect) {
        return canvas.clipOutRect(rect);
    }

    public final boolean clipOutFloatRect(Canvas canvas, float left, float top, float right, float bottom) {
        return canvas.clipOutRect(left, top, right, bottom);
    }
}
