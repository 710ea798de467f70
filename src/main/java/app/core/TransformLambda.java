/*
 * Three-argument callback that draws a slider track stop indicator at the default size. It takes a
 * DrawScope, a packed offset and a color wrapper, in that order.
 */
package app.core;

public final class TransformLambda extends Callback implements TernaryFunction {
    public static final TransformLambda INSTANCE = new TransformLambda(3);

    public TransformLambda(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The offset and the color are unwrapped to raw longs; arguments of the wrong type fail
        // these casts with ClassCastException.
        long offset = ((LongWrapper) obj2).packedValue;
        long color = ((AlignmentConstants) obj3).value;
        SliderDefaults sliderDefaults = SliderDefaults.INSTANCE;
        sliderDefaults.getClass();
        SliderDefaults.drawStopIndicator(sliderDefaults, (DrawScope) obj, offset, SliderDefaults.TrackStopIndicatorSize, color);
        return Unit.INSTANCE;
    }
}
