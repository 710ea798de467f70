/*
 * Adds the platform set-progress accessibility action to a node's info when its semantics node is
 * enabled and its config holds a set-progress action.
 */
package app.core;

public final class ProgressActionHandler {
    public static final ProgressActionHandler INSTANCE = new ProgressActionHandler();

    public static final void dispatchProgressAction(AccessibilityNodeCompat nodeInfo, SemanticsNode semanticsNode) {
        if (Utils.isEnabled(semanticsNode)) {
            AccessibilityKeys.INSTANCE.getClass();
            // getOrNull returns null when the config has no setProgress entry, and then no action
            // is added.
            AccessibilityAction accessibilityAction = (AccessibilityAction) DpUtil.getOrNull(semanticsNode.config, AccessibilityKeys.setProgress);
            if (accessibilityAction != null) {
                // Only the action's label is copied over, under the platform
                // accessibilityActionSetProgress id.
                nodeInfo.addAction(new AccessibilityActionCompat(null, android.R.id.accessibilityActionSetProgress, accessibilityAction.label, null));
            }
        }
    }
}
