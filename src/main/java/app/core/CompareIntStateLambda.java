/*
 * Zero-argument edge test on a ScrollState, with mode choosing which edge: 0 asks whether the
 * scroll has moved off the start, any other mode whether more content remains.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.ScrollState;

public final class CompareIntStateLambda extends Lambda implements Function0 {
    public final int mode;
    public final ScrollState state;

    public CompareIntStateLambda(ScrollState state, int mode) {
        super(0);
        this.mode = mode;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // Value 0 gives false; any positive offset gives true.
                return Boolean.valueOf(this.state.getValue() > 0);
            default:
                ScrollState colorSet = this.state;
                // Value 120 with max 300 gives true; at value 300 it gives false.
                return Boolean.valueOf(colorSet.getValue() < colorSet.getMaxValue());
        }
    }
}
