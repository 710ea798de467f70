/*
 * A suspend lambda that writes an AccountProfile's cached fields into the repository's
 * SharedPreferences in one editor batch and returns Unit without suspending. create copies
 * repository and session into a fresh instance for each run, and invoke runs invokeSuspend on that
 * copy.
 */
package app.core;

import android.content.SharedPreferences;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SaveAccountPrefs extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VipStateRepository repository;
    public final AccountProfile session;

    public SaveAccountPrefs(VipStateRepository suspendStep, AccountProfile accountProfile, Continuation continuation) {
        super(2, continuation);
        this.repository = suspendStep;
        this.session = accountProfile;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SaveAccountPrefs) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SaveAccountPrefs(this.repository, this.session, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure passed in as the resume value before any preference is touched.
        ResultKt.throwOnFailure(obj);
        VipStateRepository suspendStep = this.repository;
        SharedPreferences.Editor editor = suspendStep.prefs.edit();
        AccountProfile accountProfile = this.session;
        SharedPreferences.Editor putString0 = editor.putString("account_phone", accountProfile.getPhone()).putString("cached_role", accountProfile.getDeclaredRole());
        Long vipExpiresAt = accountProfile.getVipExpiresAt();
        // A missing vipExpiresAt is stored as 0. last_sync_at takes the repository clock's current
        // reading, and the clock must return a Number.
        SharedPreferences.Editor putLong = putString0.putLong("vip_expires_at", vipExpiresAt != null ? vipExpiresAt.longValue() : 0L).putLong("last_sync_at", ((Number) suspendStep.clock.invoke()).longValue());
        DeveloperProofData developerProof = accountProfile.getDeveloperProof();
        // Without a developer proof, the phone and signature keys get null, which
        // SharedPreferences treats as removing them, and issued_at gets 0, so no earlier proof
        // data is left behind.
        SharedPreferences.Editor putString = putLong.putString("dev_proof_phone", developerProof != null ? developerProof.getPhone() : null);
        DeveloperProofData developerProof2 = accountProfile.getDeveloperProof();
        SharedPreferences.Editor putLong2 = putString.putLong("dev_proof_issued_at", developerProof2 != null ? developerProof2.getIssuedAtSeconds() : 0L);
        DeveloperProofData developerProof3 = accountProfile.getDeveloperProof();
        // apply updates the in-memory values at once and writes to disk in the background, so this
        // neither blocks nor reports a write failure.
        putLong2.putString("dev_proof_signature", developerProof3 != null ? developerProof3.getSignatureHex() : null).apply();
        return Unit.INSTANCE;
    }
}
