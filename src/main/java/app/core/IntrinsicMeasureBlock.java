/*
 * A layout block whose intrinsic sizes come from running its own measure with the child wrapped in
 * an IntrinsicSizeWrapper. That wrapper answers measure with the child's intrinsic size instead of
 * measuring it. Each default method picks the wrapper's mode (1 for min, 2 for max) and its axis
 * (1 for width, 2 for height). It passes the given size into ConstraintsFactory.createDefault, and
 * the wrapper reads the crossing axis's maximum from those constraints as the argument of its
 * intrinsic query. The scope is adapted through IntrinsicMeasureBlockAdaptor, which keeps the
 * caller's layout direction.
 */
package app.core;

public interface IntrinsicMeasureBlock extends ModifierElement {
    MeasureResult measure(MeasureScope measureScope, Measurable measurable, long j);

    default int minIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, Measurable measurable, int i) {
        MeasuringIntrinsics.INSTANCE.getClass();
        IntrinsicSizeWrapper intrinsicSizeWrapper = new IntrinsicSizeWrapper(measurable, 1, 2, 1);
        IntrinsicMeasureBlockAdaptor intrinsicMeasureBlockAdaptor = new IntrinsicMeasureBlockAdaptor(intrinsicMeasureScope, intrinsicMeasureScope.getLayoutDirection());
        // The height returned is whatever measure reports for a child that claims the wrapper's
        // size, so any adjustment measure makes to the child size carries into the intrinsic
        // value.
        return measure(intrinsicMeasureBlockAdaptor, intrinsicSizeWrapper, ConstraintsFactory.createDefault(i, 0, 13)).getHeight();
    }

    default int maxIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, Measurable measurable, int i) {
        MeasuringIntrinsics.INSTANCE.getClass();
        // This has the same shape as minIntrinsicWidth below, but mode 2 makes the wrapper query
        // maxIntrinsicWidth.
        IntrinsicSizeWrapper intrinsicSizeWrapper = new IntrinsicSizeWrapper(measurable, 2, 1, 1);
        IntrinsicMeasureBlockAdaptor intrinsicMeasureBlockAdaptor = new IntrinsicMeasureBlockAdaptor(intrinsicMeasureScope, intrinsicMeasureScope.getLayoutDirection());
        return measure(intrinsicMeasureBlockAdaptor, intrinsicSizeWrapper, ConstraintsFactory.createDefault(0, i, 7)).getWidth();
    }

    default int minIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, Measurable measurable, int i) {
        MeasuringIntrinsics.INSTANCE.getClass();
        IntrinsicSizeWrapper intrinsicSizeWrapper = new IntrinsicSizeWrapper(measurable, 1, 1, 1);
        IntrinsicMeasureBlockAdaptor intrinsicMeasureBlockAdaptor = new IntrinsicMeasureBlockAdaptor(intrinsicMeasureScope, intrinsicMeasureScope.getLayoutDirection());
        return measure(intrinsicMeasureBlockAdaptor, intrinsicSizeWrapper, ConstraintsFactory.createDefault(0, i, 7)).getWidth();
    }

    default int maxIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, Measurable measurable, int i) {
        MeasuringIntrinsics.INSTANCE.getClass();
        IntrinsicSizeWrapper intrinsicSizeWrapper = new IntrinsicSizeWrapper(measurable, 2, 2, 1);
        IntrinsicMeasureBlockAdaptor intrinsicMeasureBlockAdaptor = new IntrinsicMeasureBlockAdaptor(intrinsicMeasureScope, intrinsicMeasureScope.getLayoutDirection());
        // Reads getHeight because the wrapper's axis 2 produces a placeable whose height is the
        // child's maxIntrinsicHeight.
        return measure(intrinsicMeasureBlockAdaptor, intrinsicSizeWrapper, ConstraintsFactory.createDefault(i, 0, 13)).getHeight();
    }
}
