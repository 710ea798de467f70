/*
 * Measures every child with the incoming constraints, then sizes the layout to the widest child's
 * width and the tallest child's height, which may come from different children. With no children
 * both sides fall back to the constraints' minimum width and height. All measured children are
 * then placed at the top-left corner through the item-dispatch callback of kind 0.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

public final class MaxSizeMeasurePolicy implements MeasureStrategy {
    public static final MaxSizeMeasurePolicy INSTANCE = new MaxSizeMeasurePolicy();

    @Override
    public final LayoutResult measure(MeasuringScope measureScope, List list, long j) {
        // Results keep the children's order, which both the tie rule and the placement order
        // depend on.
        ArrayList arrayList = new ArrayList(list.size());
        int size = list.size();
        for (int i = 0; i < size; i++) {
            arrayList.add(((MeasurableNode) list.get(i)).measure(j));
        }
        // Widest child; on a tie the first one wins
        PlaceableNode placeable = null;
        if (!arrayList.isEmpty()) {
            placeable = (PlaceableNode) arrayList.get(0);
            int lastIndex = CollectionSize.getLastIndex(arrayList);
            for (int i = 1; i <= lastIndex; i++) {
                PlaceableNode candidate = (PlaceableNode) arrayList.get(i);
                // Strict comparison keeps the earlier child on ties: widths 40, 60, 60 select
                // index 1, giving width 60.
                if (placeable.width < candidate.width) {
                    placeable = candidate;
                }
            }
        }
        // An empty list leaves placeable null, so the width falls back to the minimum width packed
        // in j.
        int width = placeable != null ? placeable.width : PackedConstraints.minWidth(j);
        // Tallest child; on a tie the first one wins
        PlaceableNode placeable2 = null;
        if (!arrayList.isEmpty()) {
            placeable2 = (PlaceableNode) arrayList.get(0);
            int lastIndex = CollectionSize.getLastIndex(arrayList);
            for (int i = 1; i <= lastIndex; i++) {
                PlaceableNode candidate = (PlaceableNode) arrayList.get(i);
                if (placeable2.height < candidate.height) {
                    placeable2 = candidate;
                }
            }
        }
        int height = placeable2 != null ? placeable2.height : PackedConstraints.minHeight(j);
        return MeasuringScope.layout(measureScope, width, height, new ItemDispatchLambda(0, arrayList));
    }
}
