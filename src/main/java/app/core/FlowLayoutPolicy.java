/*
 * Sets the contract for a flow-style layout that measures, sizes and places children along a main
 * axis and a cross axis, writing child positions into caller-supplied int arrays.
 */
package app.core;

import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.Placeable;

public interface FlowLayoutPolicy {
    void arrangeChildren(int axisExtent, MeasureScope measureScope, int[] sizes, int[] outPositions);

    int getCrossAxisSize(Placeable placeable);

    int getMainAxisSize(Placeable placeable);

    MeasureResult measureChildren(Placeable[] placeables, MeasureScope measureScope, int[] outPositions, int extra, int availableAxisExtent);

    long packAxisSpan(boolean isMainAxisHorizontal, int limitMainAxisPos, int usedMainAxisSpace, int availableCrossAxisSpace);
}
