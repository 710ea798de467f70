package app.core;

/**
 * Semantics block, and its argument must be a SemanticsConfig. A fraction outside drawState is
 * reported as the nearest bound, e.g. 1.5 in 0..1 becomes 1.
 */
public final class SizedDrawLambda extends LambdaBase implements Function1 {
    public final float fraction;
    public final ValueRange drawState;
    public final int layerIndex;

    public SizedDrawLambda(float f, ValueRange range, int i) {
        super(1);
        this.fraction = f;
        this.drawState = range;
        this.layerIndex = i;
    }

    @Override
    public final Object invoke(Object obj) {
        ValueRange range = this.drawState;
        // Publish the progress value, clamped to its range
        StyleAttributes.setProgressBarRangeInfo((SemanticsConfig) obj, new ProgressBarRangeInfo(((Number) AlignmentKt.coerceInRange(this.fraction, range)).floatValue(), range, this.layerIndex));
        return Unit.INSTANCE;
    }
}
