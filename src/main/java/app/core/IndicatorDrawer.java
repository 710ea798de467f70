/*
 * Draw callback that paints one indicator in the captured color, right-aligned and vertically
 * centered in the draw area. Its side is the indicator size in pixels, capped by the area height.
 * The margin left on the right equals the margin above and below.
 */
package app.core;

public final class IndicatorDrawer extends Lambda implements Function1 {
    public final long $color;
    public final int $shape;

    public IndicatorDrawer(final int shape, final long color) {
        super(1);
        this.$color = color;
        this.$shape = shape;
    }

    @Override
    public final Object invoke(Object p0) {
        final DrawScope scope = (DrawScope) p0;
        // With a height of 40 and a 24 px indicator, side is 24 and the margin computed next is
        // (40 - 24) / 2 = 8.
        final float side = Math.min(scope.dpToPx(IndicatorSpec.SIZE), PackedSize2.getHeight(scope.size()));
        final float height = (PackedSize2.getHeight(scope.size()) - side) / 2;
        // Shape value 1 draws a circle of radius side / 2 centered at (width - radius - margin,
        // height / 2), for example (width - 20, 20). Any other value draws a side-by-side square
        // at (width - side - margin, margin).
        if (StrokeCap.equalsImpl($shape, 1)) {
            float radius = side / 2.0f;
            DrawScope.drawCircle$default(scope, $color, radius, FlowKt.Offset(PackedSize2.getWidth(scope.size()) - radius - height, PackedSize2.getHeight(scope.size()) / 2.0f), 120);
        }
        else {
            DrawScope.drawRect$default(scope, $color, FlowKt.Offset(PackedSize2.getWidth(scope.size()) - side - height, (PackedSize2.getHeight(scope.size()) - side) / 2.0f), PackedSize.Size(side, side), 120);
        }
        return Unit.INSTANCE;
    }
}
