/*
 * Carries a developer proof made of a phone string, an issue time in seconds and a hex signature,
 * with value equality over all three fields. signatureFor checks the proof against a supplied
 * current time and the developer public key from Secrets. It returns VerificationPassed only when
 * a key is configured, the issue time is not later than that current time, and the Ed25519
 * signature verifies.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import com.telritec.pingtext.core.crypto.Ed25519;

public final class DeveloperProofData {
    public static final int $stable = 0;

    private final String phone;
    /**
     * Seconds, compared directly with the nowSeconds given to signatureFor, so both must use the
     * same clock and unit.
     */
    private final long issuedAtSeconds;

    private final String signatureHex;

    public DeveloperProofData(String phone, long j, String signatureHex) {
        Intrinsics.checkNotNullParameter(phone, "phone");
        Intrinsics.checkNotNullParameter(signatureHex, "signatureHex");
        this.phone = phone;
        this.issuedAtSeconds = j;
        this.signatureHex = signatureHex;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeveloperProofData)) {
            return false;
        }
        DeveloperProofData developerProofData = (DeveloperProofData) other;
        if (Intrinsics.areEqual(this.phone, developerProofData.phone) && this.issuedAtSeconds == developerProofData.issuedAtSeconds && Intrinsics.areEqual(this.signatureHex, developerProofData.signatureHex)) {
            return true;
        }
        return false;
    }

    public final long getIssuedAtSeconds() {
        return this.issuedAtSeconds;
    }

    public final String getPhone() {
        return this.phone;
    }

    public final String getSignatureHex() {
        return this.signatureHex;
    }

    /**
     * Checks the proof's Ed25519 signature over "phone:issuedAtSeconds" with the developer key in
     * Secrets. Without a key nothing verifies.
     */
    public final ProofCheck signatureFor(long nowSeconds) {
        String key = Secrets.INSTANCE.getDeveloperProofPublicKeyHex();
        if (key.isEmpty()) {
            return new VerificationFailed("no_public_key");
        }
        // A proof issued exactly at nowSeconds passes this check. Only a later time fails, and it
        // fails before any signature work.
        if (this.issuedAtSeconds > nowSeconds) {
            return new VerificationFailed("issued_in_future");
        }
        // The signed message joins phone and seconds with a colon: phone "555" issued at 1000
        // gives "555:1000".
        boolean valid = Ed25519.INSTANCE.verifyHex(key, this.phone + ":" + this.issuedAtSeconds, this.signatureHex);
        return valid ? VerificationPassed.INSTANCE : new VerificationFailed("bad_signature");
    }

    @Override
    public final int hashCode() {
        // Mixes the same three fields that equals compares, so equal objects hash alike.
        return this.signatureHex.hashCode() + HashCombiner.combineLong(this.issuedAtSeconds, this.phone.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        return "DeveloperProofData(phone=" + this.phone + ", issuedAtSeconds=" + this.issuedAtSeconds + ", signatureHex=" + this.signatureHex + ')';
    }
}
