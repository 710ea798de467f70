/*
 * Contract for a node's drawing, hit testing, pointer dispatch, invalidation, transform and reset;
 * points and bounds are exchanged through float arrays that the implementation reads or fills.
 */
package app.core;

public interface NodeDelegate {
    void draw(CanvasDrawer canvas, DrawContext skCanvas);

    void mapPoints(float[] values);

    void invalidate();

    void invalidateAll();

    void dispatchPointer(long x);

    long hitTest(long x, boolean hitParent);

    boolean isPointerOver(long x);

    void clear(DrawAction skContext, ActionLambda2 block);

    void setPaint(PaintHandle it, boolean b);

    void transform(TransitionState it);

    void getLocalBounds(float[] values);

    void pointerMove(long x);

    void reset();
}
