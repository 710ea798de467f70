/*
 * Immutable value pairing a possibly null email with a flag saying whether a password is set.
 * Equality, hashing and toString each cover both fields.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;


public final class AccountSummary {

    public final String email;
    public final boolean hasPassword;

    /**
     * Gives a null email and hasPassword false.
     */
    public AccountSummary() {
        this(null, false);
    }

    public AccountSummary(String str, boolean z) {
        this.email = str;
        this.hasPassword = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccountSummary)) {
            return false;
        }
        AccountSummary accountSummary = (AccountSummary) obj;
        String str = accountSummary.email;
        // Intrinsics.areEqual counts two null emails as equal, so two empty summaries are equal.
        if (!Intrinsics.areEqual(this.email, str)) {
            return false;
        }
        return this.hasPassword == accountSummary.hasPassword;
    }

    @Override
    public final int hashCode() {
        String str = this.email;
        // A null email hashes as 0, so (null, true) gives 0 * 31 + Boolean.hashCode(true) = 1231.
        return Boolean.hashCode(this.hasPassword) + ((str == null ? 0 : str.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return "AccountSummary(email=" + this.email + ", hasPassword=" + this.hasPassword + ")";
    }
}
