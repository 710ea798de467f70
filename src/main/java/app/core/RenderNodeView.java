/*
 * Draws one graphics layer as a child View inside a ViewContainer on behalf of a HostView. Layer
 * properties from a TransitionState are copied onto the view's own transform, alpha, elevation,
 * clip and outline setters, and dispatchDraw hands a wrapped canvas to the DrawBlock. The
 * invalidated flag is reported to the owner on every change and cleared again after a draw or a
 * display-list update. The MatrixCache computes matrices from the view and is marked stale
 * whenever position, size or a transform property changes. discard hands the view back to the
 * owner for recycling, and reuse attaches it again with new callbacks.
 */
package app.core;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class RenderNodeView extends View implements NodeDelegate {
    public static final MatrixCacheCalculator matrixCalculator = MatrixCacheCalculator.INSTANCE;
    /**
     * A single outline provider instance is shared by all layers; it is installed only while the
     * outline builder can produce an Android outline.
     */
    public static final ClipOutlineProvider outlineProvider;
    /**
     * When set, updateDisplayList leaves the invalidated flag set and does nothing.
     */
    public static boolean reflectionUnavailable = false;
    public static boolean fieldLoaded = false;
    public static Method displayListMethod;
    public static Field clipBoundsField;
    public final ViewContainer container;
    public final OutlineBuilder outlineBuilder;
    public final CanvasSlot canvasHolder;
    public final MatrixCache matrixCache;
    public final long layerIdValue;
    public final HostView ownerView;
    public boolean invalidated;
    public DrawBlock drawBlock;
    public ActionLambda2 invalidateCallback;
    public boolean clipEnabled;
    public Rect clipRect;
    public boolean hasElevation;
    /**
     * Packed transform origin, whose fractions are multiplied by the current width and height to
     * give pixel pivots.
     */
    public long pivot;
    public boolean overlapping;
    /**
     * Flags changed in the previous applyLayerProperties call, merged into the next call so those
     * properties are written once more.
     */
    public int lastFlags;

    static {
        outlineProvider = new ClipOutlineProvider(3);
    }

    public RenderNodeView(HostView owner, ViewContainer container, DrawBlock drawBlock, ActionLambda2 invalidateCallback) {
        super(owner.getContext());
        this.ownerView = owner;
        this.container = container;
        this.drawBlock = drawBlock;
        this.invalidateCallback = invalidateCallback;
        this.outlineBuilder = new OutlineBuilder();
        this.canvasHolder = new CanvasSlot();
        // Matrices come from the view's own properties and are recomputed only after invalidate.
        this.matrixCache = new MatrixCache(matrixCalculator);
        this.pivot = PivotOrigin.DEFAULT;
        this.overlapping = true;
        this.setWillNotDraw(false);
        // The view adds itself to the container during construction, so a new instance is attached
        // at once.
        container.addView(this);
        this.layerIdValue = View.generateViewId();
    }

    /**
     * The stored camera distance is divided by densityDpi: 4800 at 480 dpi reads back as 10.
     */
    public final float getCameraDistancePx() {
        return this.getCameraDistance() / this.getResources().getDisplayMetrics().densityDpi;
    }

    public final void setCameraDistancePx(float distance) {
        this.setCameraDistance(distance * this.getResources().getDisplayMetrics().densityDpi);
    }

    public final ViewContainer getContainer() {
        return this.container;
    }

    public long getLayerId() {
        return this.layerIdValue;
    }

    public final HostView getOwnerView() {
        return this.ownerView;
    }

    /**
     * uniqueDrawingId exists from API 29; older devices get -1.
     */
    public long getOwnerViewId() {
        return Build.VERSION.SDK_INT >= 29
                ? ViewDrawingIds.uniqueDrawingId(this.ownerView)
                : -1L;
    }

    @Override
    public final boolean hasOverlappingRendering() {
        return this.overlapping;
    }

    @Override
    public final void invalidate() {
        // The guard means repeated invalidations propagate to the owner only once, until a draw or
        // display-list update clears the flag.
        if (!this.invalidated) {
            this.setInvalidated(true);
            super.invalidate();
            this.ownerView.invalidate();
        }
    }

    /**
     * Gives a clip path only while clipping to the outline and the builder needs a path; the
     * builder's cache is refreshed before the path is returned.
     */
    private final PathHolder getManualClipPath() {
        if (this.getClipToOutline()) {
            OutlineBuilder builder = this.outlineBuilder;
            if (!builder.needsClipPath) {
                return null;
            }
            builder.updateCache();
            return builder.clipPath;
        }
        return null;
    }

    private final void setInvalidated(boolean invalidated) {
        // The owner is told only about real transitions, so setting the same value twice sends no
        // notification.
        if (invalidated != this.invalidated) {
            this.invalidated = invalidated;
            this.ownerView.notifyLayerInvalidated(this, invalidated);
        }
    }

    /**
     * The flag is cleared first so the owner stops tracking the layer. Callbacks are dropped
     * before recycling, and removeViewInLayout detaches without requesting a new layout pass.
     */
    @Override
    public final void discard() {
        this.setInvalidated(false);
        this.ownerView.pendingRecycle = true;
        this.drawBlock = null;
        this.invalidateCallback = null;
        this.ownerView.recycleLayer(this);
        this.container.removeViewInLayout(this);
    }

    @Override
    public final boolean containsPoint(long point) {
        float x = LongWrapper.x(point);
        float y = LongWrapper.y(point);
        // Rectangle clipping uses half-open bounds: with width 100, x 99.5 hits and x 100 misses.
        if (this.clipEnabled) {
            boolean result = false;
            if (0.0f <= x && x < this.getWidth() && 0.0f <= y && y < this.getHeight()) {
                result = true;
            }
            return result;
        }
        // With no clip at all, or an outline-clipped layer whose outline is still null, every
        // point counts as inside.
        boolean inside = true;
        if (this.getClipToOutline()) {
            OutlineBuilder builder = this.outlineBuilder;
            if (builder.clipping) {
                ShapeOutline outline = builder.outline;
                if (outline != null) {
                    inside = OutlineHitTest.isInOutline(outline, LongWrapper.x(point), LongWrapper.y(point), null, null);
                }
            }
        }
        return inside;
    }

    /**
     * Left empty so layout requests on the layer never reach the view hierarchy.
     */
    @Override
    public final void forceLayout() {
    }

    @Override
    public final void reuse(DrawBlock drawBlock, ActionLambda2 invalidateCallback) {
        this.container.addView(this);
        this.clipEnabled = false;
        this.hasElevation = false;
        this.pivot = PivotOrigin.DEFAULT;
        this.drawBlock = drawBlock;
        this.invalidateCallback = invalidateCallback;
    }

    @Override
    public final long transformPoint(long point, boolean inverse) {
        MatrixCache matrix = this.matrixCache;
        if (inverse) {
            float[] inverseMatrix = matrix.inverseOf(this);
            // without an inverse the point maps to a fixed sentinel value
            return inverseMatrix != null ? MatrixMath.mapPoint(inverseMatrix, point) : 9187343241974906880L;
        }
        return MatrixMath.mapPoint(matrix.matrixOf(this), point);
    }

    @Override
    public final void mapBounds(MutableBounds bounds, boolean inverse) {
        MatrixCache matrix = this.matrixCache;
        // If the matrix cannot be inverted, the bounds collapse to an empty rect at the origin.
        if (inverse) {
            float[] inverseMat = matrix.inverseOf(this);
            if (inverseMat != null) {
                MatrixMath.mapRect(inverseMat, bounds);
            } else {
                bounds.left = 0.0f;
                bounds.top = 0.0f;
                bounds.right = 0.0f;
                bounds.bottom = 0.0f;
            }
        } else {
            MatrixMath.mapRect(matrix.matrixOf(this), bounds);
        }
    }

    @Override
    public final void getInverseMatrix(float[] matrix) {
        // A matrix without an inverse leaves the caller's matrix untouched.
        float[] inverseMatrix = this.matrixCache.inverseOf(this);
        if (inverseMatrix != null) {
            MatrixMath.multiply(matrix, inverseMatrix);
        }
    }

    @Override
    public final void getMatrix(float[] matrix) {
        MatrixMath.multiply(matrix, this.matrixCache.matrixOf(this));
    }

    @Override
    public final void setPosition(long position) {
        // Positions are packed with x in the high 32 bits and y in the low 32: (10L << 32) | 20
        // gives x 10 and y 20.
        int x = (int) (position >> 32);
        int y = (int) (position & 4294967295L);
        // The view is shifted by the difference from its current edges, and the matrix cache is
        // marked stale only when an edge really moves.
        if (x != this.getLeft()) {
            this.offsetLeftAndRight(x - this.getLeft());
            this.matrixCache.invalidate();
        }
        if (y != this.getTop()) {
            this.offsetTopAndBottom(y - this.getTop());
            this.matrixCache.invalidate();
        }
    }

    @Override
    public final void resize(long size) {
        int width = (int) (size >> 32);
        int height = (int) (size & 4294967295L);
        // Pivots are re-derived from the stored fractions: fraction 0.5 with a new width of 200
        // gives pivotX 100.
        if (width != this.getWidth() || height != this.getHeight()) {
            this.setPivotX(PivotOrigin.fractionX(this.pivot) * width);
            this.setPivotY(PivotOrigin.fractionY(this.pivot) * height);
            this.setOutlineProvider(this.outlineBuilder.androidOutline() != null ? outlineProvider : null);
            // Layout keeps the current left and top and changes only the size; clip bounds are
            // updated afterwards because they depend on the new size.
            this.layout(this.getLeft(), this.getTop(), this.getLeft() + width, this.getTop() + height);
            this.updateClipBounds();
            this.matrixCache.invalidate();
        }
    }

    @Override
    public final void updateDisplayList() {
        // The flag is cleared only after the display list has been rebuilt.
        if (this.invalidated && !reflectionUnavailable) {
            MiscUtils.updateDisplayList(this);
            this.setInvalidated(false);
        }
    }

    @Override
    public final void applyLayerProperties(TransitionState transitionState) {
        boolean clipPathChanged;
        boolean useClipPathClipping;
        // Merging in the previous flags means a property changed in one call is applied again in
        // the next call as well.
        int flags = transitionState.changedFlags | this.lastFlags;
        if ((flags & 4096) != 0) {
            this.pivot = transitionState.transformOrigin;
            this.setPivotX(PivotOrigin.fractionX(transitionState.transformOrigin) * this.getWidth());
            this.setPivotY(PivotOrigin.fractionY(this.pivot) * this.getHeight());
        }
        if ((flags & 1) != 0) {
            this.setScaleX(transitionState.scaleX);
        }
        if ((flags & 2) != 0) {
            this.setScaleY(transitionState.scaleY);
        }
        if ((flags & 4) != 0) {
            this.setAlpha(transitionState.alpha);
        }
        if ((flags & 8) != 0) {
            this.setTranslationX(transitionState.translationX);
        }
        if ((flags & 16) != 0) {
            this.setTranslationY(transitionState.translationY);
        }
        if ((flags & 32) != 0) {
            this.setElevation(transitionState.shadowElevation);
        }
        if ((flags & 1024) != 0) {
            this.setRotation(transitionState.rotationZ);
        }
        if ((flags & 256) != 0) {
            this.setRotationX(transitionState.rotationX);
        }
        if ((flags & 512) != 0) {
            this.setRotationY(transitionState.rotationY);
        }
        if ((flags & 2048) != 0) {
            this.setCameraDistancePx(transitionState.cameraDistance);
        }
        // Records whether a manual clip path was in use before the outline update, so a change in
        // it can be detected below.
        boolean clipToOutline = this.getManualClipPath() != null;
        boolean clipPathChanged2 = transitionState.clip;
        SharedPolicy sharedPolicy = ShapeDefaults.RECTANGLE;
        // Clipping to a non-rectangular shape needs the outline; a rectangle clip is done with
        // clip bounds instead.
        if (clipPathChanged2 && transitionState.shape != sharedPolicy) {
            clipPathChanged = true;
        } else {
            clipPathChanged = false;
        }
        // 24576 is bits 8192 and 16384; when either is set, clip bounds and outline clipping are
        // recomputed together.
        if ((flags & 24576) != 0) {
            this.clipEnabled = clipPathChanged2 && transitionState.shape == sharedPolicy;
            this.updateClipBounds();
            this.setClipToOutline(clipPathChanged);
        }
        boolean outlineChanged = this.outlineBuilder.update(transitionState.outline, transitionState.alpha, clipPathChanged, transitionState.shadowElevation, transitionState.size);
        if (this.outlineBuilder.outlineDirty) {
            this.setOutlineProvider(this.outlineBuilder.androidOutline() != null ? outlineProvider : null);
        }
        // A redraw is forced when manual path clipping is switched on or off, or when it stays on
        // and the outline changed.
        if (clipToOutline != (this.getManualClipPath() != null) || (clipToOutline && outlineChanged)) {
            this.invalidate();
        }
        // hasElevation reflects the last draw, so this fires when elevation is now positive but
        // the last draw ran without it, and lets the callback's owner react.
        if (!this.hasElevation && this.getElevation() > 0.0f) {
            ActionLambda2 invalidateCallback = this.invalidateCallback;
            if (invalidateCallback != null) {
                invalidateCallback.invoke();
            }
        }
        // 7963 is the sum of bits 1, 2, 8, 16, 256, 512, 1024, 2048 and 4096: scale, translation,
        // rotation, camera distance and pivot. Alpha (4) and elevation (32) leave the matrix
        // alone.
        if ((flags & 7963) != 0) {
            this.matrixCache.invalidate();
        }
        // Shadow colours can be set on views from API 28.
        if (Build.VERSION.SDK_INT >= 28) {
            if ((flags & 64) != 0) {
                ViewOutlineApi.INSTANCE.setAmbientShadowColor(this, ColorConversions.toArgb(transitionState.ambientShadowColor));
            }
            if ((flags & 128) != 0) {
                ViewOutlineApi.INSTANCE.setSpotShadowColor(this, ColorConversions.toArgb(transitionState.spotShadowColor));
            }
        }
        // Render effects exist from API 31; this branch always clears the effect.
        if (Build.VERSION.SDK_INT >= 31) {
            if ((131072 & flags) != 0) {
                ViewEffectApi.INSTANCE.setRenderEffect(this, null);
            }
        }
        if ((flags & 32768) != 0) {
            int compositingStrategy = transitionState.compositingStrategy;
            // Layer type 2 is LAYER_TYPE_HARDWARE and 0 is LAYER_TYPE_NONE. Strategy 1 draws
            // offscreen, and only strategy 2 turns overlapping rendering off.
            if (RectConverter.sameValue(compositingStrategy, 1)) {
                this.setLayerType(2, null);
                useClipPathClipping = true;
            } else if (RectConverter.sameValue(compositingStrategy, 2)) {
                this.setLayerType(0, null);
                useClipPathClipping = false;
            } else {
                this.setLayerType(0, null);
                useClipPathClipping = true;
            }
            this.overlapping = useClipPathClipping;
        }
        // Only this call's own flags are stored, so a change is carried into one following call
        // and no further.
        this.lastFlags = transitionState.changedFlags;
    }

    @Override
    public final void draw(CanvasDrawer canvas, DrawParams graphicsLayer) {
        // Elevation is sampled at draw time, and applyLayerProperties reads it back later.
        this.hasElevation = this.getElevation() > 0.0f;
        if (this.hasElevation) {
            canvas.beginElevation();
        }
        // Drawing goes through the container so the child is drawn with the view system's own
        // child transform and clip.
        this.container.drawChildLayer(canvas, this, this.getDrawingTime());
        if (this.hasElevation) {
            canvas.endElevation();
        }
    }

    public final void updateClipBounds() {
        Rect rect = null;
        // One Rect is reused across updates; passing null removes the clip bounds when rectangle
        // clipping is off.
        if (this.clipEnabled) {
            Rect clipRect = this.clipRect;
            if (clipRect == null) {
                this.clipRect = new Rect(0, 0, this.getWidth(), this.getHeight());
            } else {
                clipRect.set(0, 0, this.getWidth(), this.getHeight());
            }
            rect = this.clipRect;
        }
        this.setClipBounds(rect);
    }

    @Override
    public final void dispatchDraw(Canvas canvas) {
        CanvasSlot holder = this.canvasHolder;
        WrappedCanvas androidCanvas = holder.wrapped;
        // The wrapped canvas is shared through the holder, so its native canvas is saved here and
        // put back after drawing.
        android.graphics.Canvas internalCanvas = androidCanvas.nativeCanvas;

        androidCanvas.nativeCanvas = canvas;
        // Explicit clipping is needed when a manual clip path is in use, or when the canvas is
        // software-rendered and cannot clip to the outline itself.
        if (this.getManualClipPath() != null || !canvas.isHardwareAccelerated()) {
            androidCanvas.save();
            this.outlineBuilder.clipCanvas(androidCanvas);
        } else {
            // null marks that nothing was saved and needs restoring
            canvas = null;
        }

        if (this.drawBlock != null) {
            ((DrawBlock) this.drawBlock).invoke(androidCanvas, null);
        }

        if (canvas != null) {
            androidCanvas.restore();
        }

        // Restores the native canvas that was in place before this draw and clears the invalidated
        // flag now that the content is drawn.
        holder.wrapped.nativeCanvas = internalCanvas;
        this.setInvalidated(false);
    }

    /**
     * Left empty; the layer has no child views to position.
     */
    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }
}
