package app.core;

import androidx.compose.runtime.State;

/**
 * Draws a segmented progress track. All State values are fractions of the track width in 0..1.
 */
public final class SegmentedProgressDraw extends LambdaBase implements Function1 {
    public final float gapSize;
    public final int strokeCap;
    public final long strokeColor;
    public final long trackColor;
    public final State trackStart;
    public final State trackStartIndent;
    public final State trackStop;
    public final State trackStopIndent;

    public SegmentedProgressDraw(int strokeCap, float gapSize, State trackStart, long trackColor, State trackStop, long strokeColor, State trackStartIndent, State trackStopIndent) {
        super(1);
        this.strokeCap = strokeCap;
        this.gapSize = gapSize;
        this.trackStart = trackStart;
        this.trackColor = trackColor;
        this.trackStop = trackStop;
        this.strokeColor = strokeColor;
        this.trackStartIndent = trackStartIndent;
        this.trackStopIndent = trackStopIndent;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawScope drawScope = (DrawScope) obj;
        float height = PackedSize2.getHeight(drawScope.getSize());
        boolean isCapZero = StrokeCap.isEqual(this.strokeCap, 0);
        // Gap between segments as a fraction of the track width
        float gapFraction = (!isCapZero && !(PackedSize2.getHeight(drawScope.getSize()) > PackedSize2.getWidth(drawScope.getSize())) ? drawScope.toPx(this.gapSize) + height : drawScope.toPx(this.gapSize)) / PackedSize2.getWidth(drawScope.getSize());
        // Track segment from trackStart to the end. It is skipped when less than one gap remains.
        // A positive start leaves a gap, while 0 starts flush.
        if (((Number) this.trackStart.getValue()).floatValue() < 1.0f - gapFraction) {
            Indicators.drawSegment(drawScope, (((Number) this.trackStart.getValue()).floatValue() > 0.0f ? 1 : (((Number) this.trackStart.getValue()).floatValue() == 0.0f ? 0 : -1)) > 0 ? ((Number) this.trackStart.getValue()).floatValue() + gapFraction : 0.0f, 1.0f, this.trackColor, height, this.strokeCap);
        }
        // The indicator is drawn only when trackStart exceeds trackStop.
        if (((Number) this.trackStart.getValue()).floatValue() - ((Number) this.trackStop.getValue()).floatValue() > 0.0f) {
            Indicators.drawSegment(drawScope, ((Number) this.trackStart.getValue()).floatValue(), ((Number) this.trackStop.getValue()).floatValue(), this.strokeColor, height, this.strokeCap);
        }
        // Track segment between the two indicators, with a gap on each side. If trackStop is 1 or
        // more, it runs to the full end.
        if (((Number) this.trackStop.getValue()).floatValue() > gapFraction) {
            Indicators.drawSegment(drawScope, (((Number) this.trackStartIndent.getValue()).floatValue() > 0.0f ? 1 : (((Number) this.trackStartIndent.getValue()).floatValue() == 0.0f ? 0 : -1)) > 0 ? ((Number) this.trackStartIndent.getValue()).floatValue() + gapFraction : 0.0f, ((Number) this.trackStop.getValue()).floatValue() < 1.0f ? ((Number) this.trackStop.getValue()).floatValue() - gapFraction : 1.0f, this.trackColor, height, this.strokeCap);
        }
        float indentDifference = ((Number) this.trackStartIndent.getValue()).floatValue() - ((Number) this.trackStopIndent.getValue()).floatValue();
        if (indentDifference > 0.0f) {
            Indicators.drawSegment(drawScope, ((Number) this.trackStartIndent.getValue()).floatValue(), ((Number) this.trackStopIndent.getValue()).floatValue(), this.strokeColor, height, this.strokeCap);
        }
        // Leading track segment from 0, ending one gap before trackStopIndent unless that value is
        // 1 or more.
        if (((Number) this.trackStopIndent.getValue()).floatValue() > gapFraction) {
            float segmentEnd;
            if (((Number) this.trackStopIndent.getValue()).floatValue() < 1.0f) {
                segmentEnd = ((Number) this.trackStopIndent.getValue()).floatValue() - gapFraction;
            } else {
                segmentEnd = 1.0f;
            }
            Indicators.drawSegment(drawScope, 0.0f, segmentEnd, this.trackColor, height, this.strokeCap);
        }
        return Unit.INSTANCE;
    }
}
