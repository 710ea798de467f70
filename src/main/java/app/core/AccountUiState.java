/*
 * Immutable snapshot of account screen state: login, masked phone, role label and VipRole,
 * developer flag, badge, expiry text and flags, offline cache hint, a busy flag, email and
 * password flag. A mask constructor fills defaults and hands off to the full constructor. copy
 * replaces only busy, so callers can toggle progress without rebuilding the rest. equals, hashCode
 * and toString cover all fourteen fields.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import com.telritec.pingtext.core.entitlements.VipRole;


public final class AccountUiState {
    public final boolean busy;

    public final String email;
    public final boolean hasPassword;

    public final String offlineCacheHint;
    public final boolean loggedIn;

    public final String phoneMasked;

    public final String roleLabel;

    public final VipRole role;

    public final String badge;

    public final String expiryText;
    public final boolean expired;
    public final boolean inGrace;
    public final boolean isDeveloper;
    public final boolean rulesRetainedLocked;

    // Bits set in the mask select the default value for the matching argument; busy is always false.
    public AccountUiState(boolean z, String str, String str2, VipRole vipRole, boolean z2, String str3, String str4, boolean z3, boolean z4, boolean z5, String str5, String str6, boolean z6, int i) {
        // Each bit maps to a parameter in order: 1 is loggedIn, 2 phoneMasked, 4 roleLabel, 8
        // role, up to 1024 offlineCacheHint. Then 4096 is email and 8192 hasPassword, with bit
        // 2048 unused. For example, mask 6 keeps the given loggedIn but sets phoneMasked to "" and
        // roleLabel to the default label literal. Mask 0 keeps every argument.
        this((i & 1) != 0 ? false : z,
                (i & 2) != 0 ? "" : str,
                (i & 4) != 0 ? "一档 Free" : str2,
                (i & 8) != 0 ? VipRole.FREE : vipRole,
                (i & 16) != 0 ? false : z2,
                (i & 32) != 0 ? null : str3,
                (i & 64) != 0 ? null : str4,
                (i & 128) != 0 ? false : z3,
                (i & 256) != 0 ? false : z4,
                (i & 512) != 0 ? false : z5,
                (i & 1024) != 0 ? null : str5,
                false,
                (i & 4096) != 0 ? null : str6,
                (i & 8192) != 0 ? false : z6);
    }

    /**
     * phoneMasked, roleLabel and role must be non-null, or the checks below throw before any field
     * is set. badge, expiryText, offlineCacheHint and email may be null.
     */
    public AccountUiState(boolean z, String phoneMasked, String roleLabel, VipRole role,
                          boolean z3, String badge, String expiryText, boolean z4, boolean z5,
                          boolean z6, String offlineCacheHint, boolean z7, String str,
                          boolean z8) {
        Intrinsics.checkNotNullParameter(phoneMasked, "phoneMasked");
        Intrinsics.checkNotNullParameter(roleLabel, "roleLabel");
        Intrinsics.checkNotNullParameter(role, "role");
        this.loggedIn = z;
        this.phoneMasked = phoneMasked;
        this.roleLabel = roleLabel;
        this.role = role;
        this.isDeveloper = z3;
        this.badge = badge;
        this.expiryText = expiryText;
        this.expired = z4;
        this.inGrace = z5;
        this.rulesRetainedLocked = z6;
        this.offlineCacheHint = offlineCacheHint;
        this.busy = z7;
        this.email = str;
        this.hasPassword = z8;
    }

    /**
     * Builds a new instance with every field carried over from the given state except busy, which
     * takes z. The original is left unchanged.
     */
    public static AccountUiState copy(AccountUiState accountUiState, boolean z) {
        return new AccountUiState(accountUiState.loggedIn, accountUiState.phoneMasked, accountUiState.roleLabel, accountUiState.role, accountUiState.isDeveloper, accountUiState.badge, accountUiState.expiryText, accountUiState.expired, accountUiState.inGrace, accountUiState.rulesRetainedLocked, accountUiState.offlineCacheHint, z, accountUiState.email, accountUiState.hasPassword);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccountUiState)) {
            return false;
        }
        AccountUiState accountUiState = (AccountUiState) obj;
        boolean z = accountUiState.loggedIn;
        boolean ownLoggedIn = this.loggedIn;
        String str = accountUiState.phoneMasked;
        // Cheap boolean comparisons sit next to string checks so a mismatch returns early. The
        // result is the same whatever the order.
        if (ownLoggedIn != z || !Intrinsics.areEqual(this.phoneMasked, str)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.roleLabel, accountUiState.roleLabel)) {
            return false;
        }
        // role is compared by reference rather than with equals.
        if (this.role != accountUiState.role) {
            return false;
        }
        if (this.isDeveloper != accountUiState.isDeveloper) {
            return false;
        }
        String str4 = this.badge;
        String str5 = accountUiState.badge;
        if (!Intrinsics.areEqual(str4, str5)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.expiryText, accountUiState.expiryText)) {
            return false;
        }
        if (this.expired != accountUiState.expired
                || this.inGrace != accountUiState.inGrace
                || this.rulesRetainedLocked != accountUiState.rulesRetainedLocked
                || !Intrinsics.areEqual(this.offlineCacheHint, accountUiState.offlineCacheHint)) {
            return false;
        }
        if (this.busy != accountUiState.busy
                || !Intrinsics.areEqual(this.email, accountUiState.email)) {
            return false;
        }
        return this.hasPassword == accountUiState.hasPassword;
    }

    @Override
    public final int hashCode() {
        // Fields are folded into the hash with multiplier 31 in the same order equals checks them.
        // Reordering these steps changes hash values but not which states are equal.
        int h1 = HashCombiner.combine(HashCombiner.combine(Boolean.hashCode(this.loggedIn) * 31, this.phoneMasked, 31), this.roleLabel, 31);
        int h2 = HashCombiner.addBoolean((this.role.hashCode() + h1) * 31, this.isDeveloper, 31);
        String str = this.badge;
        // A null badge adds 0 here, as do a null expiryText, offlineCacheHint and email below.
        int h3 = (h2 + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.expiryText;
        int h4 = HashCombiner.addBoolean(HashCombiner.addBoolean(HashCombiner.addBoolean((h3 + (str2 == null ? 0 : str2.hashCode())) * 31, this.expired, 31), this.inGrace, 31), this.rulesRetainedLocked, 31);
        String str3 = this.offlineCacheHint;
        int h5 = HashCombiner.addBoolean((h4 + (str3 == null ? 0 : str3.hashCode())) * 31, this.busy, 31);
        String str4 = this.email;
        // hasPassword is added last without a further multiply, matching the final step in
        // AccountSummary.
        return Boolean.hashCode(this.hasPassword) + ((h5 + (str4 != null ? str4.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        // phoneMasked and email are printed as stored.
        return "AccountUiState(loggedIn=" + this.loggedIn + ", phoneMasked=" + this.phoneMasked + ", roleLabel=" + this.roleLabel + ", role=" + this.role + ", isDeveloper=" + this.isDeveloper + ", badge=" + this.badge + ", expiryText=" + this.expiryText + ", expired=" + this.expired + ", inGrace=" + this.inGrace + ", rulesRetainedLocked=" + this.rulesRetainedLocked + ", offlineCacheHint=" + this.offlineCacheHint + ", busy=" + this.busy + ", email=" + this.email + ", hasPassword=" + this.hasPassword + ")";
    }
}
