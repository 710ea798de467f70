/*
 * Covers the VIP tiers from three sides. The first is the entitlement repository reading the
 * cached role and then the logged-in account. The second is codes the test backend issues and the
 * app redeems, both directly and through the 了解 VIP screen and ActivationCodeViewModel. The third
 * is the rules EntitlementBuilder and EntitlementFactory apply around expiry, grace and the
 * developer tier. After each load or redeem, the tier is checked through the process-wide
 * ThemeHolders.themeMode and the cached_role pref. The view-model test stops the backend before
 * trying malformed codes, so a code_format outcome shows the check ran locally.
 */
package app.core

import com.telritec.pingtext.SignedPackageManager
import com.telritec.pingtext.click
import com.telritec.pingtext.settle
import com.telritec.pingtext.texts
import com.telritec.pingtext.type
import com.telritec.pingtext.core.entitlements.EntitlementSource
import com.telritec.pingtext.core.entitlements.VipRole
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.StandInBackend

/** VIP tiers: entitlements from the cache and the account, redeem codes the stand-in issued, the tier rules. */
@RunWith(RobolectricTestRunner::class)
class VipTest {
    private val backend = StandInBackend.start(0)

    @After fun stop() {
        backend.stop()
        System.clearProperty("pingtext.backend.url")
    }

    @Test
    @Config(shadows = [SignedPackageManager::class])
    fun entitlementsFollowCacheThenRedeemedCodes() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        assertEquals(VipRole.FREE, ThemeHolders.themeMode.role) // the app's start read an empty cache
        System.setProperty("pingtext.backend.url", backend.url())
        val source = ServiceSource(app)
        val repo = source.entitlements.value
        // A cache of vip2 valid for one more day, 86,400,000 ms, with no token stored: initialize
        // reports CACHE_OFFLINE and the theme takes VIP2.
        source.prefs.edit().putString("cached_role", "vip2").putLong("vip_expires_at", System.currentTimeMillis() + 86_400_000L).commit()
        assertEquals(EntitlementSource.CACHE_OFFLINE, repo.initialize().source)
        assertEquals(VipRole.VIP2, ThemeHolders.themeMode.role)

        val api = source.authService.value
        val phone = "13800003333"
        val login = api.verifySmsCode(phone, api.requestSmsCode(phone).devCode!!, null) as AuthResult.Success
        source.prefs.edit().putString("auth_token", login.session.token).commit()
        // Once a token is stored, loadState replaces the cached vip2 with the new account's FREE,
        // and the limit drops to 0.
        assertEquals(VipRole.FREE, repo.loadState().role) // the account, not the cache, decides
        assertEquals(0, ThemeHolders.themeMode.resolveRoleState().limit)

        // Limits seen in these tests: FREE 0, VIP2 1 (in the expiry test) and VIP3 5.
        assertEquals(RoleGrantResult("vip3", 90), repo.redeem(backend.issueCode("vip3", 90)))
        assertEquals(VipRole.VIP3, ThemeHolders.themeMode.role)
        assertEquals(5, ThemeHolders.themeMode.resolveRoleState().limit)
        assertEquals("vip3", source.prefs.getString("cached_role", null))
        // A lower-tier code does not demote; the same tier again adds nothing; unknown codes fail.
        assertEquals(RoleGrantResult("vip3", 30), repo.redeem(backend.issueCode("vip2", 30)))
        assertEquals(VipRole.VIP3, ThemeHolders.themeMode.role)
        // A second vip3 code returns RedeemUsedState, not a grant.
        assertEquals(RedeemUsedState, repo.redeem(backend.issueCode("vip3", 30)))
        assertEquals("code_not_found", (repo.redeem("PT-NOPE-0000-0000") as FailureResult).reasonCode)
        // A restart reads the tier back from the cache.
        assertEquals(VipRole.VIP3, ServiceSource(app).entitlements.value.initialize().role)
    }

    @Test
    @Config(shadows = [SignedPackageManager::class])
    fun freeUserSeesPlansRedeemsACodeAndPlansShowTheNewTier() {
        val app = startOnProfile(backend, "13800006666")
        val root = app.root
        click(root, "了解 VIP")
        assertTrue(texts(root).contains("当前等级：0"))
        click(root, "升级")
        // The issued code is typed in lower case and still redeems, so case does not matter on
        // this screen.
        type(root, "卡密", backend.issueCode("vip3", 90).lowercase())
        click(root, "立即兑换")
        val success = "兑换成功：已升级到 超级VIP，有效期 90 天"
        repeat(250) { if (success !in texts(root)) { Thread.sleep(20); settle(1) } }
        assertTrue(texts(root).toString(), success in texts(root))
        click(root, "完成")
        // Redeeming vip3 moves the shown level from 0 to 2.
        assertTrue(texts(root).contains("当前等级：2"))
        click(root, "返回")
        assertTrue(texts(root).contains("了解 VIP"))
        app.close()
    }

    @Test
    @Config(application = android.app.Application::class)
    fun codeFormatIsCheckedBeforeAnyRequest() = runBlocking {
        System.setProperty("pingtext.backend.url", backend.url())
        val source = ServiceSource(RuntimeEnvironment.getApplication())
        val api = source.authService.value
        val login = api.verifySmsCode("13800005555", api.requestSmsCode("13800005555").devCode!!, null) as AuthResult.Success
        source.prefs.edit().putString("auth_token", login.session.token).commit()
        // The view model runs on this runBlocking scope, so its launched work runs between the
        // test's suspensions.
        val vm = ActivationCodeViewModel(AuthSessionManager(source.entitlements.value, api, TaggedHolder(HttpClient(backend.url()), 10)), this, {})
        val code = backend.issueCode("vip2", 30)
        // Worked: the issued code is lower-cased, its dashes are replaced with spaces, and one
        // space is added at each end; it still redeems as vip2 for 30 days.
        vm.setInput(" " + code.lowercase().replace('-', ' ') + " ") // spaces count as separators
        vm.validateCode()
        // validateCode launches the request, so busy is polled until the outcome is set.
        while ((vm.uiState.value as RedeemUiState).busy) delay(20)
        assertEquals(RoleGrantResult("vip2", 30), (vm.uiState.value as RedeemUiState).outcome)
        assertEquals(VipRole.VIP2, ThemeHolders.themeMode.role)
        backend.stop() // from here a request would end as network_unreachable
        // Each malformed input must end as code_format; with the backend down, that outcome can
        // only come from the local check.
        for (bad in listOf("PT-ABC", "XX-ABC-123", "PT-AB-123", "PT-ABCDEFG-123", "PT-AB_C-123")) {
            vm.setInput(bad)
            vm.validateCode()
            // delay(50) gives the launched check time to post its outcome before it is read.
            delay(50)
            assertEquals(bad, "code_format", ((vm.uiState.value as RedeemUiState).outcome as FailureResult).reasonCode)
        }
    }

    @Test
    @Config(application = android.app.Application::class)
    fun expiryGraceQuotaAndDeveloperProof() {
        // Times are in ms, and the entitlement ends at day 1000. With 7 passed last, one day past
        // the end is still in grace and eight days past is not.
        val day = 86_400_000L
        val end = 1_000 * day
        fun at(role: VipRole, now: Long) = EntitlementBuilder.build(role, end, now, false, EntitlementSource.SERVER, 7)
        // One ms before the end, VIP2 is active with a limit of 1.
        at(VipRole.VIP2, end - 1).let { assertEquals(VipRole.VIP2, it.role); assertFalse(it.expired); assertEquals(1, it.resolveRoleState().limit) }
        at(VipRole.VIP2, end + day).let { assertEquals(VipRole.VIP2, it.role); assertTrue(it.expired && it.inGrace) }
        // Eight days after the end, the role falls to FREE with reason vip_expired, the rules are
        // kept but locked, and the limit is 0.
        at(VipRole.VIP3, end + 8 * day).let {
            assertEquals(VipRole.FREE, it.role)
            assertTrue(it.rulesRetainedLocked && !it.inGrace)
            assertEquals("vip_expired", it.downgradeReason)
            assertEquals(0, it.resolveRoleState().limit)
        }
        // The developer tier needs a proof that verifies; the app holds no key, so none does.
        val proof = DeveloperProofData("13800004444", end / 1000, "00".repeat(64))
        assertTrue(proof.signatureFor(end / 1000) is VerificationFailed)
        // createEntitlement keeps developer as the declared role, but the proof did not verify, so
        // the granted role is FREE.
        val dev = EntitlementFactory.createEntitlement(EntitlementFactory.INSTANCE, "developer", null, proof, "13800004444", end)
        assertEquals(VipRole.FREE, dev.role)
        assertEquals(VipRole.DEVELOPER, dev.declaredRole)
        assertFalse(dev.developerVerified)
    }
}
