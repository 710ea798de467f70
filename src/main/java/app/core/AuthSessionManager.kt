/*
 * Runs token-guarded account calls (e-mail change, summary reload, account deletion) and stores
 * new login sessions. Each call first reads the token from vipStateRepository and returns an
 * unauthorized failure, or does nothing, when the token is null. cachedState holds the last known
 * account summary. saveSession writes the profile to preferences, then builds an entitlement from
 * it and publishes that through ThemeHolders.
 */
package app.core

internal class AuthSessionManager(
    val vipStateRepository: VipStateRepository,
    loginRepository: AuthService,
    val remoteApi: Repository,
) {

    var cachedState: AccountSummary = AccountSummary()

    suspend fun authenticate(identifier: String, password: String): EmailChangeResult {
        val token = vipStateRepository.currentToken() ?: return AuthFailure("unauthorized", null)
        return remoteApi.changeEmail(token, identifier, password).also { result ->
            if (result is EmailChanged) {
                // Only the e-mail comes from the result; hasPassword carries over from the
                // previous cached summary.
                cachedState = AccountSummary(result.email, cachedState.hasPassword)
            }
        }
    }

    suspend fun refreshState() {
        val token = vipStateRepository.currentToken() ?: return
        // Any exception from fetchCurrentUser is swallowed, and a null summary leaves cachedState
        // unchanged.
        runCatching { remoteApi.fetchCurrentUser(token) }.getOrNull()?.let { summary ->
            cachedState = summary
        }
    }

    fun isLoggedIn(): Boolean = vipStateRepository.currentToken() != null

    suspend fun fetchVipStatus(): EntitlementState {
        // The state is loaded before refreshState runs, so the refresh cannot change the returned
        // value.
        val state = vipStateRepository.loadState()
        refreshState()
        return state
    }

    suspend fun unbindDevice(password: String): DeleteResult {
        val token = vipStateRepository.currentToken() ?: return DeleteError("unauthorized", null)
        return remoteApi.deleteAccount(token, password).also { result ->
            if (result is AccountDeleted) {
                // Stored state and the cached summary are cleared only on confirmed deletion;
                // error results keep the session.
                vipStateRepository.clear()
                cachedState = AccountSummary()
            }
        }
    }

    fun saveSession(session: LoginSession) {
        val profile = session.profile
        // A missing expiry or proof time is stored as 0 and missing proof strings as null.
        vipStateRepository.prefs.edit()
            .putString("auth_token", session.token)
            .putString("account_phone", profile.phone)
            .putString("cached_role", profile.declaredRole)
            .putLong("vip_expires_at", profile.vipExpiresAt ?: 0L)
            .putLong("last_sync_at", vipStateRepository.clock())
            .putString("dev_proof_phone", profile.developerProof?.phone)
            .putLong("dev_proof_issued_at", profile.developerProof?.issuedAtSeconds ?: 0L)
            .putString("dev_proof_signature", profile.developerProof?.signatureHex)
            .apply()
        // clock() is read again here, so this timestamp may differ slightly from last_sync_at.
        val entitlement = EntitlementFactory.createEntitlement(
            EntitlementFactory.INSTANCE,
            profile.declaredRole,
            profile.vipExpiresAt,
            profile.developerProof?.let { proof ->
                DeveloperProofData(proof.phone, proof.issuedAtSeconds, proof.signatureHex)
            },
            profile.phone,
            vipStateRepository.clock(),
        )
        // Publish the new entitlement and notify the registered listener, if any.
        ThemeHolders.themeMode = entitlement
        ThemeHolders.callback?.invoke(entitlement)
    }
}
