/*
 * Immutable account record: id, phone, declared role, optional VIP expiry timestamp, three status
 * flags and an optional developer proof. Instances come from the eight-argument constructor,
 * either directly or through the mask constructor that fills in defaults. withDeclaredRole derives
 * a copy that swaps only role and expiry. equals, hashCode and toString each cover all eight
 * fields in declaration order, so profiles that differ in any field, nullable ones included, are
 * unequal.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AccountProfile {
    public static final int $stable = 0;
    private final String id;
    private final String phone;
    private final String declaredRole;
    /**
     * Null when no expiry is known; equals treats two nulls as equal and hashCode counts a null as
     * 0.
     */
    private final Long vipExpiresAt;
    private final boolean expired;
    private final boolean inGrace;
    private final boolean rulesRetainedLocked;
    /**
     * May be null; the mask constructor forces it to null when bit 128 is set.
     */
    private final DeveloperProofData developerProof;

    /**
     * Bits 16, 32, 64 and 128 of mask replace expired, inGrace, rulesRetainedLocked and
     * developerProofData with false, false, false and null; the first four arguments are always
     * taken as passed. Example: mask 144 (16 + 128) keeps inGrace and rulesRetainedLocked from the
     * arguments but forces expired to false and developerProof to null.
     */
    public AccountProfile(String id, String phone, String declaredRole, Long vipExpiresAt, boolean expired, boolean inGrace, boolean rulesRetainedLocked, DeveloperProofData developerProofData, int mask, DefaultConstructorMarker marker) {
        this(id, phone, declaredRole, vipExpiresAt, (mask & 16) != 0 ? false : expired, (mask & 32) != 0 ? false : inGrace, (mask & 64) != 0 ? false : rulesRetainedLocked, (mask & 128) != 0 ? null : developerProofData);
    }

    /**
     * Returns a new profile with declaredRole and vipExpiresAt replaced and the other six fields
     * copied from the given one, which is left unchanged. A null declaredRole fails the not-null
     * check before anything is built.
     */
    public static AccountProfile withDeclaredRole(AccountProfile accountProfile, String declaredRole, Long vipExpiresAt) {
        String id = accountProfile.id;
        String phone = accountProfile.phone;
        boolean expired = accountProfile.expired;
        boolean inGrace = accountProfile.inGrace;
        boolean rulesRetainedLocked = accountProfile.rulesRetainedLocked;
        DeveloperProofData developerProofData = accountProfile.developerProof;
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(phone, "phone");
        Intrinsics.checkNotNullParameter(declaredRole, "declaredRole");
        return new AccountProfile(id, phone, declaredRole, vipExpiresAt, expired, inGrace, rulesRetainedLocked, developerProofData);
    }

    public final Long getVipExpiresAt() {
        return this.vipExpiresAt;
    }

    public final DeveloperProofData getDeveloperProof() {
        return this.developerProof;
    }

    public final String getPhone() {
        return this.phone;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccountProfile)) {
            return false;
        }
        AccountProfile accountProfile = (AccountProfile) obj;
        if (!Intrinsics.areEqual(this.id, accountProfile.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.phone, accountProfile.phone)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.declaredRole, accountProfile.declaredRole)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.vipExpiresAt, accountProfile.vipExpiresAt)) {
            return false;
        }
        if (this.expired != accountProfile.expired) {
            return false;
        }
        if (this.inGrace != accountProfile.inGrace) {
            return false;
        }
        if (this.rulesRetainedLocked != accountProfile.rulesRetainedLocked) {
            return false;
        }
        return Intrinsics.areEqual(this.developerProof, accountProfile.developerProof);
    }

    @Override
    public final int hashCode() {
        // Fields are folded in the same order equals compares them, multiplying by 31 between
        // steps, so profiles that are equal under equals also hash alike.
        int hash = HashCombiner.combine(HashCombiner.combine(this.id.hashCode() * 31, this.phone, 31), this.declaredRole, 31);
        Long vipExpiresAt = this.vipExpiresAt;
        // A null expiry adds 0 before the three flags are folded in; a null developerProof below
        // likewise adds 0.
        int hash2 = HashCombiner.addBoolean(HashCombiner.addBoolean(HashCombiner.addBoolean((hash + (vipExpiresAt == null ? 0 : vipExpiresAt.hashCode())) * 31, this.expired, 31), this.inGrace, 31), this.rulesRetainedLocked, 31);
        DeveloperProofData developerProofData = this.developerProof;
        return hash2 + (developerProofData != null ? developerProofData.hashCode() : 0);
    }

    public final String getDeclaredRole() {
        return this.declaredRole;
    }

    @Override
    public final String toString() {
        String id = this.id;
        String phone = this.phone;
        String declaredRole = this.declaredRole;
        Long vipExpiresAt = this.vipExpiresAt;
        boolean expired = this.expired;
        boolean inGrace = this.inGrace;
        boolean rulesRetainedLocked = this.rulesRetainedLocked;
        DeveloperProofData developerProofData = this.developerProof;
        return "AccountProfile(id=" + id + ", phone=" + phone + ", declaredRole=" + declaredRole + ", vipExpiresAt="
                + vipExpiresAt + ", expired=" + expired + ", inGrace=" + inGrace + ", rulesRetainedLocked="
                + rulesRetainedLocked + ", developerProof=" + developerProofData + ")";
    }

    /**
     * id, phone and declaredRole must be non-null or the check throws before any field is set;
     * vipExpiresAt and developerProofData may be null.
     */
    public AccountProfile(String id, String phone, String declaredRole, Long vipExpiresAt, boolean expired, boolean inGrace, boolean rulesRetainedLocked, DeveloperProofData developerProofData) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(phone, "phone");
        Intrinsics.checkNotNullParameter(declaredRole, "declaredRole");
        this.id = id;
        this.phone = phone;
        this.declaredRole = declaredRole;
        this.vipExpiresAt = vipExpiresAt;
        this.expired = expired;
        this.inGrace = inGrace;
        this.rulesRetainedLocked = rulesRetainedLocked;
        this.developerProof = developerProofData;
    }
}
