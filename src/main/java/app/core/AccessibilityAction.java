/*
 * Pairs a label with a Kotlin Function and gives the pair value semantics. equals checks the label
 * first and then the action, hashCode folds the same two fields, and toString prints both.
 */
package app.core;
import kotlin.Function;

import kotlin.jvm.internal.Intrinsics;

public final class AccessibilityAction {
    public final Function action;

    public final String label;

    public AccessibilityAction(String label, Function block) {
        this.label = label;
        this.action = block;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccessibilityAction)) {
            return false;
        }
        AccessibilityAction accessibilityAction = (AccessibilityAction) obj;
        String str = accessibilityAction.label;
        if (!Intrinsics.areEqual(this.label, str)) {
            return false;
        }
        // Actions are compared through Function's own equals, so equal labels alone do not
        // make two instances equal.
        if (!Intrinsics.areEqual(this.action, accessibilityAction.action)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.label;
        // A null label or action contributes 0. For example, a label hash of 7 and an action hash
        // of 5 give 7*31 + 5 = 222.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        Function block = this.action;
        return hashCode + (block != null ? block.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "AccessibilityAction(label=" + this.label + ", action=" + this.action + ")";
    }
}
