package app.core

import com.telritec.pingtext.core.entitlements.EntitlementSource
import com.telritec.pingtext.core.entitlements.VipRole

/** Turns a declared role and its expiry into the role in force (C3): grace after expiry, then free. */
object EntitlementBuilder {
    private const val DAY_MS = 86_400_000L

    /**
     * A paid role whose expiry has passed stays in force for [graceDays] (inGrace); after that the
     * role is FREE, the rules beyond the free quota are kept but locked. An unverified developer
     * role counts as FREE.
     */
    @JvmStatic
    fun build(
        declared: VipRole, expiresAt: Long?, now: Long, developerVerified: Boolean,
        source: EntitlementSource, graceDays: Int,
    ): EntitlementState {
        val paid = declared == VipRole.VIP2 || declared == VipRole.VIP3
        val expired = paid && expiresAt != null && now >= expiresAt
        val lapsed = expired && now >= expiresAt!! + graceDays * DAY_MS
        val role = when {
            declared == VipRole.DEVELOPER && !developerVerified -> VipRole.FREE
            lapsed -> VipRole.FREE
            else -> declared
        }
        val reason = when {
            declared == VipRole.DEVELOPER && !developerVerified -> "developer_unverified"
            lapsed -> "vip_expired"
            else -> null
        }
        return EntitlementState(role, declared, expiresAt, expired, expired && !lapsed, lapsed, developerVerified, source, reason, 0)
    }
}

/** What a role allows: [limit] custom sender rules; keywords ([allowed]) and regexes ([enabled]), the 三档 features. */
class RolePresentation(@JvmField val limit: Int, @JvmField val allowed: Boolean = false, @JvmField val enabled: Boolean = false)

/** Rule quota per role (自定义发件人: none, 1, 5 for 三档 as the VIP guide says; the developer tier has no limit). */
object RolePresentations {
    @JvmField val FREE = RolePresentation(0)
    @JvmField val VIP2 = RolePresentation(1)
    @JvmField val VIP3 = RolePresentation(5, true, true)
    @JvmField val DEVELOPER = RolePresentation(Int.MAX_VALUE, true, true)
}

/** Outcome of checking a developer proof. */
sealed class ProofCheck
object VerificationPassed : ProofCheck()
class VerificationFailed(val reason: String) : ProofCheck()

/** Redeem outcome: the code's tier is the tier already held, so nothing was added. */
object RedeemUsedState : CoroutineLauncher()
