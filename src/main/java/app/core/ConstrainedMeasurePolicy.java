/*
 * A layout modifier that measures its child under looser constraints, then clamps the child's size
 * back into the incoming constraints. A sizeMode of 1 keeps the incoming minimum width and a
 * sizeMode of 2 keeps the minimum height; every other minimum drops to 0. With fillMax set, the
 * maximum on each axis that sizeMode does not select is raised to Integer.MAX_VALUE.
 * ConstrainedPlacement then places the child within the clamped size.
 */
package app.core;

public final class ConstrainedMeasurePolicy extends DrawModifierBase implements LayoutModifier {
    public boolean fillMax;
    public int sizeMode;
    public LambdaBase intrinsicBlock;

    @Override
    public final MeasureResult measure(MeasureScope measureScope, Measurable measurable, long j) {
        long constraints;
        int minWidth = this.sizeMode == 1 ? ConstraintValues.minWidth(j) : 0;
        int minHeight = this.sizeMode == 2 ? ConstraintValues.minHeight(j) : 0;
        boolean z = false;
        if (this.sizeMode != 1 && this.fillMax) {
            z = true;
        }
        int maxWidth = ConstraintValues.maxWidth(j);
        if (z) {
            maxWidth = Integer.MAX_VALUE;
        }
        boolean z2 = false;
        if (this.sizeMode != 2 && this.fillMax) {
            z2 = true;
        }
        int maxHeight = ConstraintValues.maxHeight(j);
        if (z2) {
            maxHeight = Integer.MAX_VALUE;
        }
        constraints = ConstraintsFactory.create(minWidth, maxWidth, minHeight, maxHeight);
        Placeable placeable = measurable.measure(constraints);
        int outerMinWidth = ConstraintValues.minWidth(j);
        int outerMaxWidth = ConstraintValues.maxWidth(j);
        // Example: a child that measures 500 wide against an incoming width range of 0..300
        // reports 300. The modifier therefore stays within what its parent allowed, even though
        // the child was measured with an unbounded width.
        final int width = RangeUtils.coerceIn(placeable.width, outerMinWidth, outerMaxWidth);
        int outerMinHeight = ConstraintValues.minHeight(j);
        int outerMaxHeight = ConstraintValues.maxHeight(j);
        final int height = RangeUtils.coerceIn(placeable.height, outerMinHeight, outerMaxHeight);
        return MeasureScope.layout(measureScope, width, height, new ConstrainedPlacement(this, width, placeable, height, measureScope));
    }
}
