/*
 * Network result carrying a dev code, an optional bound email and a password flag, with equality,
 * hashing and toString over all four fields.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class DevCode extends NetworkResult {
    public final boolean hasPassword;
    public final int retryAfterSeconds;
    public final String boundEmail;
    public final String devCode;

    public DevCode(String devCode, String boundEmail, boolean hasPassword) {
        this.devCode = devCode;
        // The only constructor fixes retryAfterSeconds at 0, so it is 0 for every instance created
        // through it.
        this.retryAfterSeconds = 0;
        this.hasPassword = hasPassword;
        this.boundEmail = boundEmail;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof DevCode)) return false;
        DevCode other = (DevCode) obj;
        // The strings are compared with Intrinsics.areEqual, which treats two nulls as equal.
        return Intrinsics.areEqual(this.devCode, other.devCode)
                && this.retryAfterSeconds == other.retryAfterSeconds
                && this.hasPassword == other.hasPassword
                && Intrinsics.areEqual(this.boundEmail, other.boundEmail);
    }

    @Override
    public final int hashCode() {
        // A null devCode throws NullPointerException here, while a null boundEmail contributes 0.
        int hash = this.devCode.hashCode();
        int mixed = HashCombiner.addBoolean(HashCombiner.addInt(this.retryAfterSeconds, hash * 31, 31), this.hasPassword, 31);
        String str = this.boundEmail;
        return mixed + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        return "DevCode(devCode=" + this.devCode + ", retryAfterSeconds=" + this.retryAfterSeconds + ", hasPassword=" + this.hasPassword + ", boundEmail=" + this.boundEmail + ")";
    }
}
