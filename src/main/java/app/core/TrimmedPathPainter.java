/*
 * Draws a vector path that can be trimmed to part of its length, filling it with startBrush and
 * stroking it with endBrush. draw refills drawPath from pathData when needsRebuild is set,
 * re-trims through updatePath when only pathDirty is set, and then clears both flags. The stroke
 * style is cached in pathEffect and rebuilt only when dashDirty is set or none exists yet.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Path;

import java.util.List;

public final class TrimmedPathPainter extends VectorElement {
    public PaintBrush endBrush;
    public float endAlpha = 1.0f;
    public PaintBrush startBrush;
    public float startAlpha = 1.0f;
    public List pathData = ComposeDefaults.defaultInstance;
    public int strokeCap = 0;
    public int strokeJoin = 0;
    public float strokeWidth;
    public float miterLimit = 4.0f;
    public float trimPhase;
    public float trimStart;
    public float trimEnd = 1.0f;
    public final AndroidPath drawPath = PathFactory.newPath();
    /**
     * Starts as the same object as drawPath. updatePath gives it its own path once a trim applies,
     * so extracted segments never overwrite drawPath.
     */
    public AndroidPath trimmedPath = drawPath;
    public boolean pathDirty;
    public boolean needsRebuild = true;
    public boolean dashDirty = true;
    public StrokeStyle pathEffect;
    /**
     * Created on first use without locking (ThreadSafetyMode.NONE), so measuring must stay on one
     * thread.
     */
    public final Object pathMeasure = StdlibKt.lazy(ThreadSafetyMode.NONE, PathMeasureFactory.INSTANCE);

    @Override // app.core.VectorElement
    public final void draw(DrawTarget drawTarget) {
        if (this.needsRebuild) {
            PathNodes.fillPath(this.pathData, this.drawPath);
            updatePath();
        } else if (this.pathDirty) {
            updatePath();
        }
        this.needsRebuild = false;
        this.pathDirty = false;
        PaintBrush paintBrush = this.startBrush;
        if (paintBrush != null) {
            // Drawn without a stroke style, so startBrush paints the trimmed path at startAlpha as
            // a fill.
            DrawTarget.drawPathDefault(drawTarget, this.trimmedPath, paintBrush, this.startAlpha, null, 56);
        }
        PaintBrush paintBrush2 = this.endBrush;
        if (paintBrush2 != null) {
            StrokeStyle strokeStyle = this.pathEffect;
            if (this.dashDirty || strokeStyle == null) {
                strokeStyle = new StrokeStyle(this.strokeWidth, this.miterLimit, this.strokeCap, this.strokeJoin, 16);
                this.pathEffect = strokeStyle;
                this.dashDirty = false;
            }
            DrawTarget.drawPathDefault(drawTarget, this.trimmedPath, paintBrush2, this.endAlpha, strokeStyle, 48);
        }
    }

    public final void updatePath() {
        float f = this.trimStart;
        AndroidPath androidPath = this.drawPath;
        if (f != 0.0f || this.trimEnd != 1.0f) {
            if (Intrinsics.areEqual(this.trimmedPath, androidPath)) {
                this.trimmedPath = PathFactory.newPath();
            } else {
                // Reusing trimmedPath keeps its fill type across rewind: 1 for EVEN_ODD, 0
                // otherwise.
                int fillType = this.trimmedPath.internalPath.getFillType() == Path.FillType.EVEN_ODD ? 1 : 0;
                this.trimmedPath.internalPath.rewind();
                this.trimmedPath.applyFillType(fillType);
            }
            Object obj = this.pathMeasure;
            PathMeasureWrapper pathMeasurer = (PathMeasureWrapper) ((LazyValue) obj).getValue();
            Path path = null;
            if (androidPath != null) {
                pathMeasurer.getClass();
                path = androidPath.internalPath;
            }
            pathMeasurer.measure.setPath(path, false);
            float length = ((PathMeasureWrapper) ((LazyValue) obj).getValue()).measure.getLength();
            float f2 = this.trimStart;
            float f3 = this.trimPhase;
            float f4 = 1;
            float f5 = ((f2 + f3) % f4) * length;
            float f6 = ((this.trimEnd + f3) % f4) * length;
            // Start and end are shifted by trimPhase and wrapped with % 1. Example with length
            // 100, trimStart 0.2, trimEnd 0.9 and trimPhase 0.3: start 50, end (1.2 % 1) × 100,
            // about 20. Since 50 > 20, segments 50..100 and 0..20 are both appended, giving a trim
            // that crosses the path's start.
            if (f5 > f6) {
                ((PathMeasureWrapper) ((LazyValue) obj).getValue()).extractSegment(f5, length, this.trimmedPath);
                ((PathMeasureWrapper) ((LazyValue) obj).getValue()).extractSegment(0.0f, f6, this.trimmedPath);
                return;
            } else {
                ((PathMeasureWrapper) ((LazyValue) obj).getValue()).extractSegment(f5, f6, this.trimmedPath);
                return;
            }
        }
        // Untrimmed case (trimStart 0 and trimEnd 1): trimmedPath aliases drawPath and no
        // measuring happens.
        this.trimmedPath = androidPath;
    }

    public final String toString() {
        return this.drawPath.toString();
    }
}
