/*
 * Implements padding as a layout modifier. measure shrinks the incoming constraints by the rounded
 * padding, measures the content, then reports content size plus padding clamped to the original
 * constraints, and leaves placement to LayoutPlacementLambda.
 */
package app.core;

public final class PaddingModifier extends DrawModifierBase implements LayoutModifier {
    public float bottom;
    public float left;
    public boolean rtlAware;
    public float right;
    public float top;

    @Override
    public final MeasureResult measure(MeasureScope scope, Measurable measurable, long constraints) {
        int leftPx = scope.roundToPx(left);
        int horizontal = scope.roundToPx(right) + leftPx;
        int bottomPx = scope.roundToPx(bottom);
        int vertical = scope.roundToPx(top) + bottomPx;
        // measure the content with the padding taken off the constraints
        Placeable placeable = measurable.measure(ConstraintsKt.offset(constraints, -horizontal, -vertical));
        // Example: if left and right each round to 16 px and maxWidth is 300, the content may be
        // at most 268 wide, and a 268-wide child gives a layout width of 300. constrainWidth and
        // constrainHeight keep the sums inside the caller's bounds.
        return MeasureScope.layout(scope, ConstraintsKt.constrainWidth(placeable.width + horizontal, constraints), ConstraintsKt.constrainHeight(placeable.height + vertical, constraints), new LayoutPlacementLambda(this, placeable, scope, 13));
    }
}
