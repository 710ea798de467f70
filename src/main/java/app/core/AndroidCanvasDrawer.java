/*
 * Implements CanvasDrawer by forwarding each drawing, clipping and transform call to the
 * android.graphics.Canvas held in the public canvas field. That field starts as
 * CanvasDefaults.placeholderCanvas and is replaced through setCanvas; every call acts on whichever
 * canvas is current at that moment. Paints arrive as PaintHolder and are unwrapped by casting
 * value to Paint. Paths must be AndroidPath instances. Two Rect objects are created lazily and
 * reused by every drawImageRect call, so they are mutable state shared across calls.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Region;

public final class AndroidCanvasDrawer implements CanvasDrawer {
    /**
     * All calls go to this canvas, so a save or saveLayer made before setCanvas stays on the old
     * canvas and must be restored there.
     */
    public Canvas canvas = CanvasDefaults.placeholderCanvas;
    /**
     * These scratch rectangles are allocated on the first image draw and then overwritten on each
     * later call, so repeated image draws allocate no new Rects.
     */
    public Rect dstRect;
    public Rect srcRect;

    @Override
    public void drawRect(float left, float top, float right, float bottom, PaintHolder paint) {
        this.canvas.drawRect(left, top, right, bottom, (Paint) paint.value);
    }

    @Override
    public void drawCircle(float radius, long center, PaintHolder paint) {
        // center packs both coordinates into one long, and LongWrapper.getX and getY unpack them.
        this.canvas.drawCircle(LongWrapper.getX(center), LongWrapper.getY(center), radius, (Paint) paint.value);
    }

    @Override
    public void drawLine(long p1, long p2, PaintHolder paint) {
        this.canvas.drawLine(LongWrapper.getX(p1), LongWrapper.getY(p1), LongWrapper.getX(p2), LongWrapper.getY(p2), (Paint) paint.value);
    }

    @Override
    public void save() {
        this.canvas.save();
    }

    @Override
    public void enableNativeCanvasFlag() {
        CanvasFlags canvasFlags = CanvasFlags.INSTANCE;
        Canvas canvas = this.canvas;
        canvasFlags.getClass();
        // This clears the native-disabled flag on the current canvas, and disableNativeCanvasFlag
        // sets it; both act only on the canvas held at the time of the call.
        CanvasFlags.setNativeDisabled(canvas, false);
    }

    @Override
    public void drawImageRect(ImageHolder image, long dstOffset, long dstSize, long srcOffset, long srcSize, PaintHolder paint) {
        // Both rects are created together, so checking dstRect alone also covers srcRect.
        if (this.dstRect == null) {
            this.dstRect = new Rect();
            this.srcRect = new Rect();
        }
        Canvas canvas = this.canvas;
        Bitmap bitmap = AnimationSpecs.toBitmap(image);
        Rect rect = this.dstRect;
        Intrinsics.checkNotNull(rect);
        // Each packed long holds x in the high 32 bits and y in the low 32. For example, dstOffset
        // (10<<32)|20 with dstSize (100<<32)|50 gives left 10, top 20, right 110 and bottom 70.
        int i = (int) (dstOffset >> 32);
        rect.left = i;
        int i2 = (int) (dstOffset & 4294967295L);
        rect.top = i2;
        rect.right = i + ((int) (dstSize >> 32));
        rect.bottom = i2 + ((int) (dstSize & 4294967295L));
        Rect rect2 = this.srcRect;
        Intrinsics.checkNotNull(rect2);
        int i3 = (int) (srcOffset >> 32);
        rect2.left = i3;
        int i4 = (int) (srcOffset & 4294967295L);
        rect2.top = i4;
        rect2.right = i3 + ((int) (srcSize >> 32));
        rect2.bottom = i4 + ((int) (srcSize & 4294967295L));
        // srcRect picks the bitmap region and dstRect is where that region lands; the region is
        // scaled when the two sizes differ.
        canvas.drawBitmap(bitmap, rect2, rect, (Paint) paint.value);
    }

    @Override
    public void rotate45() {
        this.canvas.rotate(45.0f);
    }

    @Override
    public void clipRect(float left, float top, float right, float bottom, int clipOp) {
        Canvas canvas = this.canvas;
        // clipOp 0 cuts the rectangle out (DIFFERENCE), and any other value keeps only the
        // intersection.
        Region.Op op = Region.Op.DIFFERENCE;
        if (clipOp != 0) {
            op = Region.Op.INTERSECT;
        }
        canvas.clipRect(left, top, right, bottom, op);
    }

    @Override
    public void translate(float left, float top) {
        this.canvas.translate(left, top);
    }

    @Override
    public void saveLayer(FocusRect bounds, PaintHolder paint) {
        // saveLayer pushes onto the same stack as save, so each call needs a matching restore.
        this.canvas.saveLayer(bounds.left, bounds.top, bounds.right, bounds.bottom, (Paint) paint.value, 31);
    }

    @Override
    public void drawArc(float left, float top, float right, float bottom, float fromAngle, float sweepAngle, PaintHolder paint) {
        // useCenter is false, so the arc is drawn as an open curve with no lines to the oval's
        // center.
        this.canvas.drawArc(left, top, right, bottom, fromAngle, sweepAngle, false, (Paint) paint.value);
    }

    @Override
    public void clipPath(PathHolder path, int clipOp) {
        Canvas canvas = this.canvas;
        // Only AndroidPath exposes an android.graphics.Path; any other PathHolder makes the call
        // throw UnsupportedOperationException before anything is clipped.
        if (!(path instanceof AndroidPath)) {
            throw new UnsupportedOperationException("Unable to obtain android.graphics.Path");
        }
        android.graphics.Path path2 = ((AndroidPath) path).internalPath;
        Region.Op op = Region.Op.DIFFERENCE;
        if (clipOp != 0) {
            op = Region.Op.INTERSECT;
        }
        canvas.clipPath(path2, op);
    }

    @Override
    public void restore() {
        this.canvas.restore();
    }

    @Override
    public void scale(float sx, float sy) {
        this.canvas.scale(sx, sy);
    }

    @Override
    public void drawPath(PathHolder path, PaintHolder paint) {
        Canvas canvas = this.canvas;
        if (!(path instanceof AndroidPath)) {
            throw new UnsupportedOperationException("Unable to obtain android.graphics.Path");
        }
        canvas.drawPath(((AndroidPath) path).internalPath, (Paint) paint.value);
    }

    @Override
    public void concatMatrix(float[] matrix) {
        // Only concatenate when the 4x4 matrix differs from the identity.
        for (int row = 0; row < 4; row++) {
            for (int column = 0; column < 4; column++) {
                float expected = row == column ? 1.0f : 0.0f;
                // The matrix is read row-major as index row*4+column and needs at least 16
                // entries. The first entry that differs from the identity triggers one conversion
                // and one concat and then returns, so an identity matrix allocates nothing.
                if (matrix[row * 4 + column] != expected) {
                    Matrix androidMatrix = new Matrix();
                    RectConverter.fillMatrix(androidMatrix, matrix);
                    this.canvas.concat(androidMatrix);
                    return;
                }
            }
        }
    }

    @Override
    public void drawImage(ImageHolder image, long p2, PaintHolder paint) {
        // The bitmap is drawn unscaled, with its top-left corner at the point packed in p2.
        this.canvas.drawBitmap(AnimationSpecs.toBitmap(image), LongWrapper.getX(p2), LongWrapper.getY(p2), (Paint) paint.value);
    }

    @Override
    public void drawRoundRect(float left, float top, float right, float bottom, float radiusX, float radiusY, PaintHolder paint) {
        this.canvas.drawRoundRect(left, top, right, bottom, radiusX, radiusY, (Paint) paint.value);
    }

    /**
     * Swapping the canvas does not reset the lazily created rects; they are reused for whatever
     * canvas comes next.
     */
    public final void setCanvas(Canvas canvas) {
        this.canvas = canvas;
    }

    @Override
    public void disableNativeCanvasFlag() {
        CanvasFlags canvasFlags = CanvasFlags.INSTANCE;
        Canvas canvas = this.canvas;
        canvasFlags.getClass();
        CanvasFlags.setNativeDisabled(canvas, true);
    }

    public final Canvas getCanvas() {
        return this.canvas;
    }
}
