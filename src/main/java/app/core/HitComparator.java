/*
 * Orders semantics nodes by their window bounds, right edge first and then top, bottom and left,
 * through one shared stateless INSTANCE. Each comparison reads both nodes' getBoundsInWindow and
 * returns the first nonzero float comparison.
 */
package app.core;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.semantics.SemanticsNode;

import java.util.Comparator;

/**
 * Raw Comparator: both arguments are cast to SemanticsNode, so any other type throws
 * ClassCastException.
 */
public final class HitComparator implements Comparator {
    public static final HitComparator INSTANCE = new HitComparator();

    @Override
    public final int compare(Object first, Object second) {
        SemanticsNode semanticsNode = (SemanticsNode) first;
        SemanticsNode otherNode = (SemanticsNode) second;
        Rect boundsInWindow = semanticsNode.getBoundsInWindow();
        Rect otherBounds = otherNode.getBoundsInWindow();
        // The arguments are swapped here, so a larger right edge sorts first: right 100 against
        // right 50 gives compare(50, 100) = -1.
        int result = Float.compare(otherBounds.getRight(), boundsInWindow.getRight());
        // Top and bottom are only consulted on ties and sort ascending, each stopping at the first
        // nonzero result.
        if (result == 0 && (result = Float.compare(boundsInWindow.getTop(), otherBounds.getTop())) == 0 && (result = Float.compare(boundsInWindow.getBottom(), otherBounds.getBottom())) == 0) {
            // Left is swapped like right, so on a full tie the larger left edge sorts first.
            return Float.compare(otherBounds.getLeft(), boundsInWindow.getLeft());
        }
        return result;
    }
}
