/*
 * Acts as a three-argument layout measure step. It measures a child with constraints built from
 * the incoming constraints and twice an inset, then reports a height reduced by that same amount.
 * The child is placed through PlacementLambda, which receives the inset.
 */
package app.core;

public final class WindowedReader extends LambdaBase implements TernaryFunction {
    public static final WindowedReader INSTANCE = new WindowedReader(3);

    @Override
    public final Object invoke(Object o, Object o2, Object o3) {
        MeasureScope measureScope = (MeasureScope) o;
        Measurable measurableNode = (Measurable) o2;
        long j = ((Constraints) o3).value;
        int px = measureScope.toPx(Indicators.inset);
        int doublePx = px * 2;
        Placeable placeable = measurableNode.measure(ConstraintsKt.fixedConstraints(j, 0, doublePx));
        // For example, with an inset of 4 px and a measured height of 100, the reported height is
        // 100 - 8 = 92.
        int height = placeable.height - doublePx;
        return MeasureScope.layoutWithDefaults(measureScope, placeable.width, height, new PlacementLambda(placeable, px, 1));
    }

    public WindowedReader(int arity) {
        super(arity);
    }
}
