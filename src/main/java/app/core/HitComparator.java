package app.core;

import java.util.Comparator;

public final class HitComparator implements Comparator {
    public static final HitComparator INSTANCE = new HitComparator();

    /**
     * Sorts by right edge descending, then top ascending, then bottom ascending, then left
     * descending. Identical bounds compare as 0.
     */
    @Override
    public final int compare(Object first, Object second) {
        SemanticsNode semanticsNode = (SemanticsNode) first;
        SemanticsNode otherNode = (SemanticsNode) second;
        FocusRect boundsInWindow = semanticsNode.getBoundsInWindow();
        FocusRect otherBounds = otherNode.getBoundsInWindow();
        int result = Float.compare(otherBounds.right, boundsInWindow.right);
        if (result == 0 && (result = Float.compare(boundsInWindow.top, otherBounds.top)) == 0 && (result = Float.compare(boundsInWindow.bottom, otherBounds.bottom)) == 0) {
            return Float.compare(otherBounds.left, boundsInWindow.left);
        }
        return result;
    }
}
