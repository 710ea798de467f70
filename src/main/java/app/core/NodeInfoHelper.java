/*
 * Static pass-throughs to AccessibilityNodeInfo: one builds a RangeInfo from its type, bounds and
 * current value, and the others set or read a node's state description.
 */
package app.core;

import android.view.accessibility.AccessibilityNodeInfo;

public abstract class NodeInfoHelper {
    public static Object createRangeInfo(int type, float min, float max, float current) {
        return new AccessibilityNodeInfo.RangeInfo(type, min, max, current);
    }

    public static void setStateDescription(AccessibilityNodeInfo info, CharSequence description) {
        info.setStateDescription(description);
    }

    public static CharSequence getStateDescription(AccessibilityNodeInfo info) {
        return info.getStateDescription();
    }
}
