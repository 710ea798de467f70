/*
 * Two shared horizontal alignment lines, each given a different merge function for combining
 * positions reported more than once.
 */
package app.core;

import androidx.compose.ui.layout.HorizontalAlignmentLine;

public abstract class Providers {
    public static final HorizontalAlignmentLine ZERO_PROVIDER = new HorizontalAlignmentLine(MinIntFunction.INSTANCE);
    public static final HorizontalAlignmentLine ONE_PROVIDER = new HorizontalAlignmentLine(MaxIntFunction.INSTANCE);
}
