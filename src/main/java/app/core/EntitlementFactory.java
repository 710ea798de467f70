package app.core;

import kotlin.jvm.internal.Intrinsics;

import com.telritec.pingtext.core.entitlements.EntitlementSource;
import com.telritec.pingtext.core.entitlements.VipRole;

/**
 * Builds entitlement state from server-sourced fields. Developer status is only flagged when the
 * server role is DEVELOPER and a proof for this phone verifies at the current time.
 */
public final class EntitlementFactory {
    public static final EntitlementFactory INSTANCE = new EntitlementFactory();

    /**
     * serverRole and phone must not be null, while expiresAtEpochMillis and developerProof may be.
     */
    public static EntitlementState createEntitlement(
        EntitlementFactory factory, String serverRole, Long expiresAtEpochMillis,
        DeveloperProofData developerProof, String phone, long nowEpochMillis
    ) {
        factory.getClass();
        Intrinsics.checkNotNullParameter(serverRole, "serverRole");
        Intrinsics.checkNotNullParameter(phone, "phone");
        VipRole.Companion.getClass();
        VipRole serverDeclaredRole = VipRole.Companion.fromWire(serverRole);
        // A null proof, a proof for another phone or a failed check all give false. The signature
        // is checked in whole seconds, so 12345 ms becomes 12.
        boolean developerVerified = serverDeclaredRole == VipRole.DEVELOPER && developerProof != null && Intrinsics.areEqual(developerProof.getPhone(), phone) && developerProof.signatureFor(nowEpochMillis / 1000) instanceof VerificationPassed;
        EntitlementBuilder builder = EntitlementBuilder.INSTANCE;
        EntitlementSource source = EntitlementSource.SERVER;
        builder.getClass();
        // The server role is passed on unchanged; only the verified flag depends on the proof.
        return EntitlementBuilder.build(serverDeclaredRole, expiresAtEpochMillis, nowEpochMillis, developerVerified, source, 7);
    }
}
