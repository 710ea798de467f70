/*
 * A stateless singleton that forwards glyph and nine-patch drawing to the matching Canvas methods
 * without changing any argument. The Canvas.drawGlyphs overload that takes a Font exists only from
 * Android API level 31.
 */
package app.core;

import android.graphics.Canvas;
import android.graphics.NinePatch;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.fonts.Font;

public final class CanvasHelper {
    public static final CanvasHelper INSTANCE = new CanvasHelper();

    /**
     * Draws glyphCount glyphs, starting at glyphOffset in glyphIndices and reading their x,y pairs
     * from positions starting at positionOffset.
     */
    public final void drawGlyphs(Canvas canvas, int[] glyphIndices, int glyphOffset, float[] positions, int positionOffset, int glyphCount, Font font, Paint paint) {
        canvas.drawGlyphs(glyphIndices, glyphOffset, positions, positionOffset, glyphCount, font, paint);
    }

    /**
     * The RectF and Rect overloads differ only in the type of the destination bounds.
     */
    public final void drawNinePatchF(Canvas canvas, NinePatch patch, RectF rectF, Paint paint) {
        canvas.drawPatch(patch, rectF, paint);
    }

    public final void drawNinePatchRect(Canvas canvas, NinePatch patch, Rect rect, Paint paint) {
        canvas.drawPatch(patch, rect, paint);
    }
}
