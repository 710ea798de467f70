/*
 * Implements the RenderLayer drawing surface on an android.view.RenderNode. Property setters and
 * getters forward to the node, while left, top, right and bottom are also mirrored in fields so
 * that width, height and edge getters read them without asking the node. drawContent records into
 * the node's display list and drawInto replays it onto a DisplayListCanvas. Until setBounds runs
 * the mirrored fields are 0, so drawContent would record at 0 by 0.
 */
package app.core;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Outline;
import android.os.Build;
import android.view.DisplayListCanvas;
import android.view.RenderNode;

public final class RenderNodeLayer implements RenderLayer {
    /**
     * Static, so the write-back pass in the constructor runs only for the first layer created in
     * the process, not once per instance.
     */
    public static boolean needsInit = true;
    public final RenderNode renderNode;
    /**
     * These four fields copy the node's bounds; within this class only setBounds and the two move
     * methods change them, always together with the node.
     */
    public int bottom;
    public int left;
    public int right;
    public int top;
    public boolean clipToBounds;

    public RenderNodeLayer(HostView ownerView) {
        renderNode = RenderNode.create("Compose", ownerView);
        if (needsInit) {
            // 首个实例把各属性按当前值写回一遍
            renderNode.setScaleX(renderNode.getScaleX());
            renderNode.setScaleY(renderNode.getScaleY());
            renderNode.setTranslationX(renderNode.getTranslationX());
            renderNode.setTranslationY(renderNode.getTranslationY());
            renderNode.setElevation(renderNode.getElevation());
            renderNode.setRotation(renderNode.getRotation());
            renderNode.setRotationX(renderNode.getRotationX());
            renderNode.setRotationY(renderNode.getRotationY());
            renderNode.setCameraDistance(renderNode.getCameraDistance());
            renderNode.setPivotX(renderNode.getPivotX());
            renderNode.setPivotY(renderNode.getPivotY());
            renderNode.setClipToOutline(renderNode.getClipToOutline());
            // From here the pass changes state rather than rewriting it: clipping to bounds goes
            // off, bounds are zeroed, the display list is discarded and the layer type is set to
            // 0.
            renderNode.setClipToBounds(false);
            renderNode.setAlpha(renderNode.getAlpha());
            renderNode.isValid();
            renderNode.setLeftTopRightBottom(0, 0, 0, 0);
            renderNode.offsetLeftAndRight(0);
            renderNode.offsetTopAndBottom(0);
            // RenderNode shadow colors exist only from API 28, so this part is skipped on older
            // releases.
            if (Build.VERSION.SDK_INT >= 28) {
                ShadowColorHelper helper = ShadowColorHelper.INSTANCE;
                helper.setSpotShadowColor(renderNode, helper.getSpotShadowColor(renderNode));
                helper.setAmbientShadowColor(renderNode, helper.getAmbientShadowColor(renderNode));
            }
            DisplayListHelper.INSTANCE.discard(renderNode);
            renderNode.setLayerType(0);
            renderNode.setHasOverlappingRendering(renderNode.hasOverlappingRendering());
            needsInit = false;
        }
    }

    @Override
    public final float getAlpha() {
        return this.renderNode.getAlpha();
    }

    @Override
    public final int getHeight() {
        return this.bottom - this.top;
    }

    @Override
    public final void moveHorizontally(int i) {
        // Both mirrored edges and the node shift by the same amount, so width stays the same; left
        // 10 and right 110 moved by 5 become 15 and 115, still 100 wide.
        this.left += i;
        this.right += i;
        this.renderNode.offsetLeftAndRight(i);
    }

    @Override
    public final void setRotationX(float f) {
        this.renderNode.setRotationX(f);
    }

    @Override
    public final void drawContent(CanvasHolder canvasHolder, PathHolder path, ElementFormatter formatter) {
        RenderNode renderNode = this.renderNode;
        DisplayListCanvas recordingCanvas = renderNode.start(getWidth(), getHeight());
        // The wrapper's canvas is saved and replaced by the recording canvas so formatter draws
        // land in the display list; it is put back before end() so later drawing through the
        // wrapper reaches the original canvas.
        Canvas internalCanvas = canvasHolder.getWrapper().getCanvas();
        canvasHolder.getWrapper().setCanvas((Canvas) recordingCanvas);
        CanvasWrapper canvas = canvasHolder.getWrapper();
        // With a clip path, save and restore bracket the drawing so the clip does not stay on the
        // canvas after recording.
        if (path != null) {
            canvas.save();
            CanvasDrawer.clipPath(canvas, path);
        }
        formatter.invoke(canvas);
        if (path != null) {
            canvas.restore();
        }
        canvasHolder.getWrapper().setCanvas(internalCanvas);
        renderNode.end(recordingCanvas);
    }

    @Override
    public final void setAlpha(float f) {
        this.renderNode.setAlpha(f);
    }

    @Override
    public final void setScaleY(float f) {
        this.renderNode.setScaleY(f);
    }

    @Override
    public final void refreshState() {
        DisplayListHelper.INSTANCE.discard(this.renderNode);
    }

    @Override
    public final void setTranslationX(float f) {
        this.renderNode.setTranslationX(f);
    }

    /**
     * Changes neither the node nor the mirrored fields.
     */
    @Override
    public final void reset() {
    }

    @Override
    public final boolean isValid() {
        return this.renderNode.isValid();
    }

    @Override
    public final int getWidth() {
        return this.right - this.left;
    }

    @Override
    public final void setCameraDistance(float f) {
        // The value reaches the node with its sign flipped, so 8 is stored as -8.
        this.renderNode.setCameraDistance(-f);
    }

    @Override
    public final int getRight() {
        return this.right;
    }

    @Override
    public final void setPivotY(float f) {
        this.renderNode.setPivotY(f);
    }

    @Override
    public final void setElevation(float f) {
        this.renderNode.setElevation(f);
    }

    @Override
    public final void setClipToOutline(boolean z) {
        this.renderNode.setClipToOutline(z);
    }

    @Override
    public final boolean getClipToOutline() {
        return this.renderNode.getClipToOutline();
    }

    @Override
    public final void moveVertically(int i) {
        this.top += i;
        this.bottom += i;
        this.renderNode.offsetTopAndBottom(i);
    }

    @Override
    public final void setAmbientShadowColor(int i) {
        // Below API 28 the color is ignored without any error.
        if (Build.VERSION.SDK_INT >= 28) {
            ShadowColorHelper.INSTANCE.setAmbientShadowColor(this.renderNode, i);
        }
    }

    @Override
    public final void setCompositingStrategy(int i) {
        // When sameValue matches 1 the node gets layer type 2 with overlapping rendering; for 2 it
        // gets type 0 without it; any other value gives type 0 with overlapping rendering.
        if (RectConverter.sameValue(i, 1)) {
            this.renderNode.setLayerType(2);
            this.renderNode.setHasOverlappingRendering(true);
        } else if (RectConverter.sameValue(i, 2)) {
            this.renderNode.setLayerType(0);
            this.renderNode.setHasOverlappingRendering(false);
        } else {
            this.renderNode.setLayerType(0);
            this.renderNode.setHasOverlappingRendering(true);
        }
    }

    @Override
    public final void setOutline(Outline outline) {
        this.renderNode.setOutline(outline);
    }

    @Override
    public final float getElevation() {
        return this.renderNode.getElevation();
    }

    @Override
    public final boolean enableOverlappingRendering() {
        // Returns the node setter's own boolean result, not the current flag value.
        return this.renderNode.setHasOverlappingRendering(true);
    }

    @Override
    public final void getMatrix(Matrix matrix) {
        this.renderNode.getMatrix(matrix);
    }

    @Override
    public final void setRotationY(float f) {
        this.renderNode.setRotationY(f);
    }

    @Override
    public final void setScaleX(float f) {
        this.renderNode.setScaleX(f);
    }

    @Override
    public final void setSpotShadowColor(int i) {
        if (Build.VERSION.SDK_INT >= 28) {
            ShadowColorHelper.INSTANCE.setSpotShadowColor(this.renderNode, i);
        }
    }

    @Override
    public final void setClipToBounds(boolean z) {
        // Cached because isClipToBounds reads this field instead of querying the node.
        this.clipToBounds = z;
        this.renderNode.setClipToBounds(z);
    }

    @Override
    public final boolean setBounds(int i, int i2, int i3, int i4) {
        this.left = i;
        this.top = i2;
        this.right = i3;
        this.bottom = i4;
        // The fields are stored before the node call and keep the new values whatever the node
        // returns.
        return this.renderNode.setLeftTopRightBottom(i, i2, i3, i4);
    }

    @Override
    public final void setRotation(float f) {
        this.renderNode.setRotation(f);
    }

    /**
     * The canvas must be a DisplayListCanvas; any other Canvas fails the cast with
     * ClassCastException.
     */
    @Override
    public final void drawInto(Canvas canvas) {
        ((DisplayListCanvas) canvas).drawRenderNode(this.renderNode);
    }

    @Override
    public final int getBottom() {
        return this.bottom;
    }

    @Override
    public final boolean isClipToBounds() {
        return this.clipToBounds;
    }

    @Override
    public final void setTranslationY(float f) {
        this.renderNode.setTranslationY(f);
    }

    @Override
    public final void setPivotX(float f) {
        this.renderNode.setPivotX(f);
    }

    @Override
    public final int getTop() {
        return this.top;
    }

    @Override
    public final int getLeft() {
        return this.left;
    }
}
