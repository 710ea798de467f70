/*
 * Holds a granted role's wire string and an optional day count. Equality and hashing compare both
 * fields by value, and the text form is labelled Success.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class RoleGrantResult extends CoroutineLauncher {
    public final String roleWire;
    public final Integer durationDays;

    public RoleGrantResult(String roleWire, Integer durationDays) {
        this.roleWire = roleWire;
        this.durationDays = durationDays;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RoleGrantResult)) {
            return false;
        }
        RoleGrantResult otherResult = (RoleGrantResult) other;
        String otherRoleWire = otherResult.roleWire;
        // Intrinsics.areEqual treats two nulls as equal. Two results whose fields are both null
        // therefore compare equal.
        if (!Intrinsics.areEqual(this.roleWire, otherRoleWire)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.durationDays, otherResult.durationDays)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.roleWire;
        // A null field hashes as 0, and the role hash is multiplied by 31 before the days hash is
        // added. For example, roleWire null with durationDays 7 gives 0 * 31 + 7 = 7.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        Integer num = this.durationDays;
        return hashCode + (num != null ? num.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "Success(roleWire=" + this.roleWire + ", durationDays=" + this.durationDays + ")";
    }
}
