package app.core

import com.telritec.pingtext.MainActivity
import com.telritec.pingtext.SignedPackageManager
import com.telritec.pingtext.click
import com.telritec.pingtext.composeRoot
import com.telritec.pingtext.settle
import com.telritec.pingtext.texts
import kotlinx.coroutines.runBlocking
import org.junit.After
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
}
