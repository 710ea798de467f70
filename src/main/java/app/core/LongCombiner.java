package app.core;

import androidx.compose.ui.unit.LayoutDirection;

/**
 * Declares one callback that combines two long values, given a layout direction.
 */
public interface LongCombiner {
    long applyLongOp(long first, long second, LayoutDirection layoutDirection);
}
