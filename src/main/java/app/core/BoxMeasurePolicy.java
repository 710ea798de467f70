/*
 * Measure policy that ignores its children, places nothing and reports a size taken from the
 * incoming constraints.
 */
package app.core;

import java.util.List;

public final class BoxMeasurePolicy implements MeasurePolicy {

    public static final BoxMeasurePolicy INSTANCE = new BoxMeasurePolicy();

    @Override
    public final MeasureResult measure(MeasureScope measureScope, List list, long j) {
        // Each dimension falls back to 0 when its Constraints check returns false; the children
        // list is never read.
        int width = Constraints.lI(j) ? Constraints.l1(j) : 0;
        int height = Constraints.I1(j) ? Constraints.ll(j) : 0;
        return MeasureScope.b1(measureScope, width, height, EmptyPlacement.INSTANCE);
    }
}
