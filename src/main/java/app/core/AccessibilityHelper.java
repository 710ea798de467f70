/*
 * Static helpers over the platform AccessibilityNodeInfo API, most of them forwarding a single
 * call to a node or a collection item. The child and parent lookups wrap any node they find in
 * AccessibilityNodeCompat. The platform methods used here exist only on newer Android releases,
 * and no SDK-level check is made here.
 */
package app.core;

import android.view.accessibility.AccessibilityNodeInfo;

public abstract class AccessibilityHelper {
    /**
     * Sets all eight properties through the platform builder in one chain and wraps the built item
     * in CollectionItemInfoCompat.
     */
    public static CollectionItemInfoCompat createCollectionItemInfo(boolean heading, int columnIndex, int rowIndex, int columnSpan, int rowSpan, boolean selected, String rowTitle, String columnTitle) {
        return new CollectionItemInfoCompat(new AccessibilityNodeInfo.CollectionItemInfo.Builder().setHeading(heading).setColumnIndex(columnIndex).setRowIndex(rowIndex).setColumnSpan(columnSpan).setRowSpan(rowSpan).setSelected(selected).setRowTitle(rowTitle).setColumnTitle(columnTitle).build());
    }

    public static AccessibilityNodeInfo.ExtraRenderingInfo getExtraRenderingInfo(AccessibilityNodeInfo info) {
        return info.getExtraRenderingInfo();
    }

    /**
     * Takes an untyped object and casts it, so anything other than a platform CollectionItemInfo
     * throws ClassCastException; getRowTitle2 behaves the same way.
     */
    public static String getColumnTitle2(Object obj) {
        return ((AccessibilityNodeInfo.CollectionItemInfo) obj).getColumnTitle();
    }

    public static void setTextSelectable(AccessibilityNodeInfo info, boolean selectable) {
        info.setTextSelectable(selectable);
    }

    public static void setUniqueId(AccessibilityNodeInfo info, String id) {
        info.setUniqueId(id);
    }

    public static String getRowTitle2(Object obj) {
        return ((AccessibilityNodeInfo.CollectionItemInfo) obj).getRowTitle();
    }

    /**
     * A null child from the platform is returned as null rather than wrapped; getParent follows
     * the same rule.
     */
    public static AccessibilityNodeCompat getChild(AccessibilityNodeInfo info, int index, int prefetchingStrategy) {
        AccessibilityNodeInfo child = info.getChild(index, prefetchingStrategy);
        return child != null ? new AccessibilityNodeCompat(child, 0) : null;
    }

    public static boolean isTextSelectable(AccessibilityNodeInfo info) {
        return info.isTextSelectable();
    }

    public static AccessibilityNodeCompat getParent(AccessibilityNodeInfo info, int prefetchingStrategy) {
        AccessibilityNodeInfo parent = info.getParent(prefetchingStrategy);
        return parent != null ? new AccessibilityNodeCompat(parent, 0) : null;
    }

    public static String getUniqueId(AccessibilityNodeInfo info) {
        return info.getUniqueId();
    }
}
