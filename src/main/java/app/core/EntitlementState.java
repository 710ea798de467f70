/*
 * An immutable value that describes a VIP entitlement: the effective and declared roles, an
 * optional expiry, four status flags, the entitlement source and an optional downgrade reason. The
 * constructor takes a trailing int mask in which each set bit replaces one argument with its
 * default. DEFAULT passes 511, so every field takes its default. resolveRoleState maps the
 * effective role to a shared RolePresentation, and equals, hashCode and toString cover all nine
 * fields.
 */
package app.core;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import com.telritec.pingtext.core.entitlements.EntitlementSource;
import com.telritec.pingtext.core.entitlements.VipRole;

public final class EntitlementState {
    public static final EntitlementState DEFAULT = new EntitlementState(null, null, null, false, false, false, false, null, null, 511);
    /**
     * The role that resolveRoleState reads; declaredRole is stored, compared and printed but is
     * not read anywhere else here.
     */
    public final VipRole role;
    public final VipRole declaredRole;
    /**
     * Null by default. It is compared with null-safe equality and hashes as 0 when null.
     */
    public final Long vipExpiresAt;
    public final boolean expired;
    public final boolean inGrace;
    public final boolean rulesRetainedLocked;
    public final boolean developerVerified;
    public final EntitlementSource source;
    public final String downgradeReason;

    /**
     * The mask bits are: 1 role, 2 declaredRole, 4 vipExpiresAt, 8 expired, 0x10 inGrace, 0x20
     * rulesRetainedLocked, 0x40 developerVerified, 0x80 source, 0x100 downgradeReason. A set bit
     * discards the passed value. Example: mask 0x0C with l=5 and z=true yields vipExpiresAt null
     * and expired false.
     */
    public EntitlementState(VipRole vipRole, VipRole vipRole2, Long l, boolean z, boolean z2, boolean z3, boolean z4, EntitlementSource entitlementSource, String str, int i) {
        Long l2;
        boolean z5;
        boolean z6;
        boolean z7;
        boolean z8;
        EntitlementSource entitlementSource2;
        String reason;
        if ((i & 1) != 0) {
            vipRole = VipRole.FREE;
        }
        if ((i & 2) != 0) {
            vipRole2 = VipRole.FREE;
        }
        if ((i & 4) != 0) {
            l2 = null;
        } else {
            l2 = l;
        }
        if ((i & 8) != 0) {
            z5 = false;
        } else {
            z5 = z;
        }
        if ((i & 0x10) != 0) {
            z6 = false;
        } else {
            z6 = z2;
        }
        if ((i & 0x20) != 0) {
            z7 = false;
        } else {
            z7 = z3;
        }
        if ((i & 0x40) != 0) {
            z8 = false;
        } else {
            z8 = z4;
        }
        if ((i & 0x80) != 0) {
            entitlementSource2 = EntitlementSource.NONE;
        } else {
            entitlementSource2 = entitlementSource;
        }
        // These checks run after the defaults are applied. A null role is therefore accepted when
        // bit 1 is set but fails when it is clear. downgradeReason is never checked, so it stays
        // nullable.
        Intrinsics.checkNotNullParameter(vipRole, "role");
        Intrinsics.checkNotNullParameter(vipRole2, "declaredRole");
        Intrinsics.checkNotNullParameter(entitlementSource2, "source");
        if ((i & 0x100) != 0) {
            reason = null;
        } else {
            reason = str;
        }
        this.role = vipRole;
        this.declaredRole = vipRole2;
        this.vipExpiresAt = l2;
        this.expired = z5;
        this.inGrace = z6;
        this.rulesRetainedLocked = z7;
        this.developerVerified = z8;
        this.source = entitlementSource2;
        this.downgradeReason = reason;
    }

    /**
     * The switch covers the four VipRole constants and throws NoWhenBranchMatchedException for any
     * other constant. Example: role VIP3 returns RolePresentations.VIP3, whatever declaredRole or
     * expired hold.
     */
    public final RolePresentation resolveRoleState() {
        RolePresentations.INSTANCE.getClass();
        VipRole vipRole = this.role;
        Intrinsics.checkNotNullParameter(vipRole, "role");
        switch (vipRole) {
            case FREE:
                return RolePresentations.FREE;
            case VIP2:
                return RolePresentations.VIP2;
            case VIP3:
                return RolePresentations.VIP3;
            case DEVELOPER:
                return RolePresentations.DEVELOPER;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EntitlementState)) {
            return false;
        }
        EntitlementState entitlementState = (EntitlementState) obj;
        // Roles and source are compared by reference. Expiry and reason use null-safe equality, so
        // two nulls match.
        if (this.role != entitlementState.role) {
            return false;
        }
        if (this.declaredRole != entitlementState.declaredRole) {
            return false;
        }
        if (!Intrinsics.areEqual(this.vipExpiresAt, entitlementState.vipExpiresAt)) {
            return false;
        }
        if (this.expired != entitlementState.expired) {
            return false;
        }
        if (this.inGrace != entitlementState.inGrace) {
            return false;
        }
        if (this.rulesRetainedLocked != entitlementState.rulesRetainedLocked) {
            return false;
        }
        if (this.developerVerified != entitlementState.developerVerified) {
            return false;
        }
        if (this.source != entitlementState.source) {
            return false;
        }
        return Intrinsics.areEqual(this.downgradeReason, entitlementState.downgradeReason);
    }

    @Override
    public final int hashCode() {
        // This is a 31-multiplier chain that follows field order: role, declaredRole, expiry (0 if
        // null), the four flags folded in through HashCombiner.addBoolean, source, and finally
        // reason (0 if null), added without a last multiply. A field added to equals needs a
        // matching term here so that equal states keep equal hashes.
        int hashCode = (this.declaredRole.hashCode() + (this.role.hashCode() * 31)) * 31;
        Long l = this.vipExpiresAt;
        int expiresHash;
        if (l == null) {
            expiresHash = 0;
        } else {
            expiresHash = l.hashCode();
        }
        String str = this.downgradeReason;
        int reasonHash = str != null ? str.hashCode() : 0;
        return reasonHash + ((this.source.hashCode() + HashCombiner.addBoolean(HashCombiner.addBoolean(HashCombiner.addBoolean(HashCombiner.addBoolean((hashCode + expiresHash) * 31, this.expired, 31), this.inGrace, 31), this.rulesRetainedLocked, 31), this.developerVerified, 31)) * 31);
    }

    @Override
    public final String toString() {
        // Prints every field in declaration order; a null expiry or reason appears as the text
        // null.
        StringBuilder p = new StringBuilder("EntitlementState(role=");
        p.append(this.role);
        p.append(", declaredRole=");
        p.append(this.declaredRole);
        p.append(", vipExpiresAt=");
        p.append(this.vipExpiresAt);
        p.append(", expired=");
        p.append(this.expired);
        p.append(", inGrace=");
        p.append(this.inGrace);
        p.append(", rulesRetainedLocked=");
        p.append(this.rulesRetainedLocked);
        p.append(", developerVerified=");
        p.append(this.developerVerified);
        p.append(", source=");
        p.append(this.source);
        p.append(", downgradeReason=");
        p.append(this.downgradeReason);
        p.append(")");
        return p.toString();
    }
}
