/*
 * Wraps an accessibility action as an integer id plus a platform
 * AccessibilityNodeInfo.AccessibilityAction. The static initializer builds one wrapper for each
 * standard action, but keeps only eight of them in public fields. The constructor creates a
 * platform action from the id whenever none is supplied. Equality and hashing look only at the
 * platform action, and toString names the action by id, falling back to the action's label.
 */
package app.core;

import android.os.Build;
import android.view.accessibility.AccessibilityNodeInfo;

public final class AccessibilityActionCompat {
    public static final AccessibilityActionCompat ACCESSIBILITY_FOCUS;
    public static final AccessibilityActionCompat CLEAR_ACCESSIBILITY_FOCUS;
    public static final AccessibilityActionCompat SCROLL_FORWARD;
    public static final AccessibilityActionCompat SCROLL_BACKWARD;
    public static final AccessibilityActionCompat SCROLL_UP;
    public static final AccessibilityActionCompat SCROLL_LEFT;
    public static final AccessibilityActionCompat SCROLL_DOWN;
    public static final AccessibilityActionCompat SCROLL_RIGHT;
    /**
     * Kept only so toString can name the action. It plays no part in equals or hashCode.
     */
    public final int actionType;
    /**
     * Either the action passed to the constructor or one it built from the id and label. Equality
     * and hashing depend on this alone.
     */
    public final Object platformAction;

    static {
        // These first ids are single bits, each double the one before (1, 2, 4 … 2097152). Every
        // one is built with a null action, so the constructor makes a fresh platform action for
        // the id with a null label.
        new AccessibilityActionCompat(null, 1, null, null);
        new AccessibilityActionCompat(null, 2, null, null);
        new AccessibilityActionCompat(null, 4, null, null);
        new AccessibilityActionCompat(null, 8, null, null);
        new AccessibilityActionCompat(null, 16, null, null);
        new AccessibilityActionCompat(null, 32, null, null);
        ACCESSIBILITY_FOCUS = new AccessibilityActionCompat(null, 64, null, null);
        CLEAR_ACCESSIBILITY_FOCUS = new AccessibilityActionCompat(null, 128, null, null);
        new AccessibilityActionCompat(null, 256, null, MovementTaskBase.class);
        new AccessibilityActionCompat(null, 512, null, MovementTaskBase.class);
        new AccessibilityActionCompat(null, 1024, null, PollingTaskBase.class);
        new AccessibilityActionCompat(null, 2048, null, PollingTaskBase.class);
        SCROLL_FORWARD = new AccessibilityActionCompat(null, 4096, null, null);
        SCROLL_BACKWARD = new AccessibilityActionCompat(null, 8192, null, null);
        new AccessibilityActionCompat(null, 16384, null, null);
        new AccessibilityActionCompat(null, 32768, null, null);
        new AccessibilityActionCompat(null, 65536, null, null);
        new AccessibilityActionCompat(null, 131072, null, CleanupTaskBase.class);
        new AccessibilityActionCompat(null, 262144, null, null);
        new AccessibilityActionCompat(null, 524288, null, null);
        new AccessibilityActionCompat(null, 1048576, null, null);
        new AccessibilityActionCompat(null, 2097152, null, SyncTaskBase.class);
        // The SDK level is read once. Below the level a platform constant needs, the entry passes
        // null instead, and the constructor falls back to building an action from the android.R.id
        // value. For example, on level 28 the test at the page-up entry fails, so that entry is
        // built from accessibilityActionPageUp with a null label.
        int i = Build.VERSION.SDK_INT;
        new AccessibilityActionCompat(
                AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_ON_SCREEN,
                android.R.id.accessibilityActionShowOnScreen,
                null, null
        );
        new AccessibilityActionCompat(
                AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_TO_POSITION,
                android.R.id.accessibilityActionScrollToPosition,
                null, BackgroundTaskBase.class
        );
        SCROLL_UP = new AccessibilityActionCompat(
                AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_UP,
                android.R.id.accessibilityActionScrollUp,
                null, null
        );
        SCROLL_LEFT = new AccessibilityActionCompat(
                AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_LEFT,
                android.R.id.accessibilityActionScrollLeft,
                null, null
        );
        SCROLL_DOWN = new AccessibilityActionCompat(
                AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_DOWN,
                android.R.id.accessibilityActionScrollDown,
                null, null
        );
        SCROLL_RIGHT = new AccessibilityActionCompat(
                AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_RIGHT,
                android.R.id.accessibilityActionScrollRight,
                null, null
        );
        new AccessibilityActionCompat(
                i >= 29 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_UP : null,
                android.R.id.accessibilityActionPageUp,
                null, null
        );
        new AccessibilityActionCompat(
                i >= 29 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_DOWN : null,
                android.R.id.accessibilityActionPageDown,
                null, null
        );
        new AccessibilityActionCompat(
                i >= 29 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_LEFT : null,
                android.R.id.accessibilityActionPageLeft,
                null, null
        );
        new AccessibilityActionCompat(
                i >= 29 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_RIGHT : null,
                android.R.id.accessibilityActionPageRight,
                null, null
        );
        new AccessibilityActionCompat(
                AccessibilityNodeInfo.AccessibilityAction.ACTION_CONTEXT_CLICK,
                android.R.id.accessibilityActionContextClick,
                null, null
        );
        new AccessibilityActionCompat(
                AccessibilityNodeInfo.AccessibilityAction.ACTION_SET_PROGRESS,
                android.R.id.accessibilityActionSetProgress,
                null, PrefetchTaskBase.class
        );
        new AccessibilityActionCompat(
                AccessibilityNodeInfo.AccessibilityAction.ACTION_MOVE_WINDOW,
                android.R.id.accessibilityActionMoveWindow,
                null, RetryTaskBase.class
        );
        new AccessibilityActionCompat(
                i >= 28 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_TOOLTIP : null,
                android.R.id.accessibilityActionShowTooltip,
                null, null
        );
        new AccessibilityActionCompat(
                i >= 28 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_HIDE_TOOLTIP : null,
                android.R.id.accessibilityActionHideTooltip,
                null, null
        );
        new AccessibilityActionCompat(
                i >= 30 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PRESS_AND_HOLD : null,
                android.R.id.accessibilityActionPressAndHold,
                null, null
        );
        new AccessibilityActionCompat(
                i >= 30 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_IME_ENTER : null,
                android.R.id.accessibilityActionImeEnter,
                null, null
        );
        new AccessibilityActionCompat(
                i >= 32 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_START : null,
                android.R.id.accessibilityActionDragStart,
                null, null
        );
        new AccessibilityActionCompat(
                i >= 32 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_DROP : null,
                android.R.id.accessibilityActionDragDrop,
                null, null
        );
        new AccessibilityActionCompat(
                i >= 32 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_CANCEL : null,
                android.R.id.accessibilityActionDragCancel,
                null, null
        );
        new AccessibilityActionCompat(
                i >= 33 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_TEXT_SUGGESTIONS : null,
                android.R.id.accessibilityActionShowTextSuggestions,
                null, null
        );
        // On level 34 and above, the action comes from
        // AccessibilityNodeInfoHelper.getActionScrollInDirection(). Below that, it takes the same
        // null fallback as the other gated entries.
        new AccessibilityActionCompat(
                i >= 34 ? AccessibilityNodeInfoHelper.getActionScrollInDirection() : null,
                android.R.id.accessibilityActionScrollInDirection,
                null, null
        );
    }

    /**
     * Always builds a new platform action, because the action argument passed on is null.
     */
    public AccessibilityActionCompat(int actionType, String label) {
        this(null, actionType, label, null);
    }

    /**
     * A non-null action is stored exactly as given, and actionType is kept alongside it without
     * being checked against that action.
     */
    public AccessibilityActionCompat(Object action, int actionType, String label, Class argumentClass) {
        this.actionType = actionType;
        if (action == null) {
            this.platformAction = new AccessibilityNodeInfo.AccessibilityAction(actionType, label);
        } else {
            this.platformAction = action;
        }
    }

    /**
     * Two wrappers with different actionType values still compare equal when their platform
     * actions are equal, or when both are null.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof AccessibilityActionCompat)) {
            return false;
        }
        Object otherAction = ((AccessibilityActionCompat) obj).platformAction;
        Object action = this.platformAction;
        if (action == null) {
            if (otherAction != null) {
                return false;
            }
        } else if (!action.equals(otherAction)) {
            return false;
        }
        return true;
    }

    /**
     * Follows equals by hashing only the platform action, with 0 for null, so equal wrappers share
     * a hash.
     */
    @Override
    public final int hashCode() {
        Object obj = this.platformAction;
        return obj != null ? obj.hashCode() : 0;
    }

    /**
     * A readable name comes from AccessibilityNodeCompat.actionName. Only when that gives
     * "ACTION_UNKNOWN" is the platform action cast to AccessibilityAction to read its label. For
     * unknown ids, platformAction must therefore be an AccessibilityAction or the cast throws.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AccessibilityActionCompat: ");
        String actionName = AccessibilityNodeCompat.actionName(this.actionType);
        if (actionName.equals("ACTION_UNKNOWN") && ((AccessibilityNodeInfo.AccessibilityAction) this.platformAction).getLabel() != null) {
            actionName = ((AccessibilityNodeInfo.AccessibilityAction) this.platformAction).getLabel().toString();
        }
        sb.append(actionName);
        return sb.toString();
    }
}
