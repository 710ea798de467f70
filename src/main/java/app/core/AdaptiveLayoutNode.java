/*
 * Measures one child as a scroll container along a single axis, chosen by the vertical flag. The
 * child gets unbounded room on the scroll axis and the incoming limit on the other. The node then
 * takes the child's size clamped to the incoming maximums. The overflow on the scroll axis is
 * written into scrollState as the scroll range, and placement is handed to KeyCallback. Intrinsic
 * queries follow the same rule and pass Integer.MAX_VALUE for the scroll-axis size.
 */
package app.core;

public final class AdaptiveLayoutNode extends DrawModifierBase implements LayoutModifier {
    public boolean expandToFit;
    public ColorSet scrollState;
    public boolean vertical;

    @Override // app.core.LayoutModifier
    public final MeasureResult measure(MeasureScope measureScope, Measurable measurable, long j) {
        int scrollRange;
        // Checks the incoming constraints against the scroll orientation before anything is
        // measured.
        ScrollContainerChecks.checkConstraints(j, this.vertical ? LayoutOrientation.Vertical : LayoutOrientation.Horizontal);
        // On the scroll axis (height when vertical, width otherwise) the child's maximum is
        // Integer.MAX_VALUE, so the child may be larger than the viewport. The cross axis keeps
        // the incoming maximum.
        Placeable placeableMeasure = measurable.measure(Constraints.copyBounds$default(j, 0, this.vertical ? Constraints.getMaxWidth(j) : Integer.MAX_VALUE, 0, this.vertical ? Integer.MAX_VALUE : Constraints.getMaxHeight(j), 5));
        int width = placeableMeasure.width;
        int layoutWidth = Math.min(width, Constraints.getMaxWidth(j));
        int height = placeableMeasure.height;
        int layoutHeight = Math.min(height, Constraints.getMaxHeight(j));
        // The range is how far the child overflows the laid-out size. For example, a 1200-tall
        // child with an 800 maximum gives layoutHeight 800 and a range of 400. It can't go
        // negative, because the layout size is the minimum of the child size and the limit.
        if (this.vertical) {
            scrollRange = placeableMeasure.height - layoutHeight;
        } else {
            scrollRange = placeableMeasure.width - layoutWidth;
        }
        this.scrollState.setScrollRange(scrollRange);
        // Stores the viewport length on the scroll axis in the scroll state's animatable, next to
        // the range.
        this.scrollState.animatable.setIntValue(this.vertical ? layoutHeight : layoutWidth);
        // Placement is deferred to KeyCallback, which gets this node, the computed range and the
        // measured child.
        return MeasureScope.layout$default(measureScope, layoutWidth, layoutHeight, new KeyCallback(this, scrollRange, placeableMeasure));
    }

    /**
     * A vertical scroller asks for the child's width with an unbounded height, since its height is
     * not limited. The horizontal case passes the given height through.
     */
    @Override // app.core.LayoutModifier
    public final int maxIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, Measurable measurable, int i) {
        if (this.vertical) {
            return measurable.maxIntrinsicWidth(Integer.MAX_VALUE);
        }
        return measurable.maxIntrinsicWidth(i);
    }

    /**
     * Same rule for heights: the vertical case passes the given width through, and the horizontal
     * case passes Integer.MAX_VALUE.
     */
    @Override // app.core.LayoutModifier
    public final int minIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, Measurable measurable, int i) {
        if (this.vertical) {
            return measurable.minIntrinsicHeight(i);
        }
        return measurable.minIntrinsicHeight(Integer.MAX_VALUE);
    }

    @Override // app.core.LayoutModifier
    public final int maxIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, Measurable measurable, int i) {
        if (this.vertical) {
            return measurable.maxIntrinsicHeight(i);
        }
        return measurable.maxIntrinsicHeight(Integer.MAX_VALUE);
    }

    /**
     * Same rule as maxIntrinsicWidth: a vertical scroller queries with Integer.MAX_VALUE, and a
     * horizontal one passes the given height.
     */
    @Override // app.core.LayoutModifier
    public final int minIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, Measurable measurable, int i) {
        if (this.vertical) {
            return measurable.minIntrinsicWidth(Integer.MAX_VALUE);
        }
        return measurable.minIntrinsicWidth(i);
    }
}
