package app.core

import com.telritec.pingtext.SignedPackageManager
import com.telritec.pingtext.click
import com.telritec.pingtext.composeRoot
import com.telritec.pingtext.settle
import com.telritec.pingtext.texts
import com.telritec.pingtext.type
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import stubs.StandInBackend

/** The `login` route, opened from 我的 in the started app, against the stand-in backend: SMS code and password log-in. */
@RunWith(RobolectricTestRunner::class)
class LoginScreenTest {
    private val backend = StandInBackend.start(0)

    @After fun stop() { backend.stop(); System.clearProperty("pingtext.backend.url") }

    @Test
    @Config(shadows = [SignedPackageManager::class])
    fun smsCodeLogInStoresTheSessionAndGoesBack() {
        val app = startOnProfile(backend)
        val (_, root, source) = app
        fun waitFor(cond: () -> Boolean) { repeat(250) { if (!cond()) { Thread.sleep(20); settle(1) } }; assertTrue(texts(root).toString(), cond()) }
        click(root, "登录 / 注册")
        assertTrue("邮箱（验证码发到这里）" in texts(root)) // the e-mail tab's field label
        click(root, "短信登录")
        type(root, "手机号", "138-0000-6666")
        click(root, "获取短信码")
        waitFor { texts(root).any { it.startsWith("内测验证码：") } }
        val code = texts(root).first { it.startsWith("内测验证码：") }.removePrefix("内测验证码：").substringBefore("（")
        type(root, "短信验证码", code)
        click(root, "登录")
        waitFor { "退出登录" in texts(root) } // back on 我的, logged in
        val token = source.prefs.getString("auth_token", null)
        assertNotNull(token)
        // Password log-in: the account gets a password, a wrong one shows the error, the right one stores a session.
        assertTrue(runBlocking { source.authService.value.setPassword(token!!, "secret123") }.ok)
        click(root, "退出登录")
        click(composeRoot(ShadowDialog.getLatestDialog().window!!.decorView), "退出登录")
        click(root, "登录 / 注册")
        click(root, "密码登录")
        type(root, "手机号", "13800006666")
        type(root, "密码", "wrong-pass")
        click(root, "登录")
        waitFor { "手机号或密码不正确" in texts(root) }
        type(root, "密码", "secret123")
        click(root, "登录")
        waitFor { "退出登录" in texts(root) } // back on 我的, logged in
        assertNotNull(source.prefs.getString("auth_token", null))
        app.close()
    }
}
