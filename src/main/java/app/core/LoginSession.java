/*
 * Immutable record of a token, a seconds count, an AccountProfile and a method string, with
 * getters, component accessors and equality, hashing and printing over all four fields.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class LoginSession {
    private final String token;
    private final long expiresInSeconds;
    private final AccountProfile profile;
    private final String method;

    /**
     * Token, profile and method must be non-null or Intrinsics.checkNotNullParameter throws; the
     * seconds value has no range check, so zero or negative is kept as given.
     */
    public LoginSession(String str, long j, AccountProfile accountProfile, String str2) {
        Intrinsics.checkNotNullParameter(str, "token");
        Intrinsics.checkNotNullParameter(accountProfile, "profile");
        Intrinsics.checkNotNullParameter(str2, "method");
        this.token = str;
        this.expiresInSeconds = j;
        this.profile = accountProfile;
        this.method = str2;
    }

    public final String getToken() {
        return this.token;
    }

    public final long getExpiresInSeconds() {
        return this.expiresInSeconds;
    }

    public final AccountProfile getProfile() {
        return this.profile;
    }

    public final String getMethod() {
        return this.method;
    }

    /**
     * component1 to component3 return token, expiresInSeconds and profile for destructuring;
     * method has no component accessor.
     */
    public final long component2() {
        return this.expiresInSeconds;
    }

    public final String component1() {
        return this.token;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoginSession)) {
            return false;
        }
        LoginSession loginSession = (LoginSession) obj;
        if (!Intrinsics.areEqual(this.token, loginSession.token)) {
            return false;
        }
        return this.expiresInSeconds == loginSession.expiresInSeconds && Intrinsics.areEqual(this.profile, loginSession.profile) && Intrinsics.areEqual(this.method, loginSession.method);
    }

    @Override
    public final int hashCode() {
        // Folds fields in order: token's hash times 31 is combined with expiresInSeconds by
        // HashCombiner.combineLong, profile's hash is added and the sum multiplied by 31, then
        // method's hash is added.
        return this.method.hashCode() + ((this.profile.hashCode() + HashCombiner.combineLong(this.expiresInSeconds, this.token.hashCode() * 31, 31)) * 31);
    }

    public final AccountProfile component3() {
        return this.profile;
    }

    @Override
    public final String toString() {
        String str = this.token;
        long j = this.expiresInSeconds;
        AccountProfile accountProfile = this.profile;
        String str2 = this.method;
        StringBuilder sb = new StringBuilder();
        sb.append("LoginSession(token=");
        sb.append(str);
        sb.append(", expiresInSeconds=");
        sb.append(j);
        sb.append(", profile=");
        sb.append(accountProfile);
        sb.append(", method=");
        sb.append(str2);
        sb.append(")");
        return sb.toString();
    }
}
