/*
 * Semantics callback that publishes progress bar information to the receiver it is given, with the
 * stored value clamped into its range.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import androidx.compose.ui.semantics.ProgressBarRangeInfo;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.RangesKt;

public final class SizedDrawLambda extends Lambda implements Function1 {
    /**
     * Can lie outside drawState. It is clamped at publish time and left unchanged here.
     */
    public final float fraction;
    public final ClosedFloatingPointRange drawState;
    /**
     * Passed as the steps count of ProgressBarRangeInfo.
     */
    public final int layerIndex;

    public SizedDrawLambda(float f, ClosedFloatingPointRange range, int i) {
        super(1);
        this.fraction = f;
        this.drawState = range;
        this.layerIndex = i;
    }

    @Override
    public final Object invoke(Object obj) {
        ClosedFloatingPointRange range = this.drawState;
        // Publish the progress value, clamped to its range
        SemanticsPropertiesKt.setProgressBarRangeInfo((SemanticsPropertyReceiver) obj, new ProgressBarRangeInfo(((Number) RangesKt.coerceIn((Comparable) Float.valueOf(this.fraction), range)).floatValue(), range, this.layerIndex));
        return Unit.INSTANCE;
    }
}
