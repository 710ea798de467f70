package app.core

import com.telritec.pingtext.MainActivity
import com.telritec.pingtext.SignedPackageManager
import com.telritec.pingtext.click
import com.telritec.pingtext.composeRoot
import com.telritec.pingtext.settle
import com.telritec.pingtext.texts
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import stubs.StandInBackend

/** The 我的 tab in the started app, logged in against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class ProfileScreenTest {
    private val backend = StandInBackend.start(0)

    @After fun stop() { backend.stop(); System.clearProperty("pingtext.backend.url") }

    @Test
    @Config(shadows = [SignedPackageManager::class])
    fun accountCardNavigatesAndLogsOut() {
        System.setProperty("pingtext.backend.url", backend.url())
        AppDependencies.initialized = false
        val source = ServiceSource(RuntimeEnvironment.getApplication())
        val api = source.authService.value
        val login = runBlocking { api.verifySmsCode("13800006666", api.requestSmsCode("13800006666").devCode!!, null) }
        source.prefs.edit().putString("auth_token", (login as AuthResult.Success).session.token)
            .putString("account_phone", "13800006666").commit()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
        val root = composeRoot(activity.window.decorView)
        click(root, "我的")
        assertTrue(texts(root).toString(), texts(root).containsAll(listOf("138****6666", "一档 Free", "退出登录")))
        click(root, "了解 VIP")
        assertTrue(texts(root).toString(), "当前等级" in texts(root).joinToString())
        activity.onBackPressedDispatcher.onBackPressed(); settle()
        click(root, "卡密兑换")
        assertTrue(texts(root).toString(), "输入卡密" in texts(root))
        activity.onBackPressedDispatcher.onBackPressed(); settle()
        click(root, "退出登录")
        val dialog = composeRoot(ShadowDialog.getLatestDialog().window!!.decorView)
        assertTrue(texts(dialog).toString(), "确认退出登录" in texts(dialog))
        click(dialog, "退出登录")
        settle()
        assertTrue(texts(root).toString(), "登录 / 注册" in texts(root))
        assertFalse(texts(root).contains("138****6666"))
        assertTrue(source.prefs.getString("auth_token", null) == null)
    }

    @Test
    @Config(shadows = [SignedPackageManager::class])
    fun reminderCardFollowsTheTierAndStoresChanges() = runBlocking {
        System.setProperty("pingtext.backend.url", backend.url())
        AppDependencies.initialized = false
        val app = RuntimeEnvironment.getApplication()
        app.uiSettingsDataStore.edit { it.clear() }
        fun profile() = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            .let { settle(); composeRoot(it.window.decorView) }.also { click(it, "我的") }
        // Free tier: the auto-dismiss time is fixed and leads to VIP.
        var root = profile()
        assertTrue(texts(root).toString(), texts(root).containsAll(listOf("悬浮窗自动消失时长：固定 3 分钟（免费版）", "免费版固定 180 秒，升级二档可自定义")))
        assertFalse(texts(root).contains("10 分钟"))
        // Paid tier: a preset and the glow switch are stored and reach AlertController.
        val source = ServiceSource(app)
        val api = source.authService.value
        val login = api.verifySmsCode("13800007777", api.requestSmsCode("13800007777").devCode!!, null) as AuthResult.Success
        source.prefs.edit().putString("auth_token", login.session.token).commit()
        source.entitlements.value.redeem(backend.issueCode("vip2", 30))
        AppDependencies.initialized = false
        root = profile()
        repeat(250) { if ("10 分钟" !in texts(root)) { Thread.sleep(20); settle(1) } }
        click(root, "10 分钟")
        repeat(250) { if (AppSettings(app).overlayAutoDismissFlow.first() != 600) { Thread.sleep(20); settle(1) } }
        assertEquals(600, AppSettings(app).overlayAutoDismissFlow.first())
        assertTrue(texts(root).toString(), "悬浮窗自动消失时长：10 分钟" in texts(root))
        assertEquals(600, AlertController.bubbleSeconds)
        click(root, "红色泛光提醒")
        repeat(250) { if (AppSettings(app).glowEnabledFlow.first() != false) { Thread.sleep(20); settle(1) } }
        assertEquals(false, AppSettings(app).glowEnabledFlow.first())
        assertFalse(AlertController.glowEnabled)
        // Back to the defaults, and the screen shows them before the test ends: a state write landing
        // after the test would leave Compose's apply notification pending for the tests that follow.
        app.uiSettingsDataStore.edit { it.clear() }
        repeat(250) { if ("悬浮窗自动消失时长：3 分钟" !in texts(root) || !AlertController.glowEnabled) { Thread.sleep(20); settle(1) } }
        assertTrue(AlertController.glowEnabled && AlertController.bubbleSeconds == 180)
        settle()
    }
}
