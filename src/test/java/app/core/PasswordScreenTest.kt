package app.core

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.text.AnnotatedString
import com.telritec.pingtext.SignedPackageManager
import com.telritec.pingtext.click
import com.telritec.pingtext.settle
import com.telritec.pingtext.texts
import com.telritec.pingtext.type
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.StandInBackend

/** The `set_password` route, opened from 我的 in the started app, against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class PasswordScreenTest {
    private val backend = StandInBackend.start(0)

    @After fun stop() { backend.stop(); System.clearProperty("pingtext.backend.url") }

    @Test
    @Config(shadows = [SignedPackageManager::class])
    fun expiredSessionGoesToLoginThenLoggedInUserSetsPassword() {
        val app = startOnProfile(backend, "13800007777")
        val (activity, root, source) = app
        val token = source.prefs.getString("auth_token", null)
        fun setPassword(wait: String) {
            if ("设置 / 修改密码" in texts(root)) click(root, "设置 / 修改密码")
            // The card's title is also "新密码": type into the first text field.
            fun fields(n: SemanticsNode): List<SemanticsNode> =
                (if (n.config.contains(SemanticsActions.SetText)) listOf(n) else emptyList()) + n.children.flatMap { fields(it) }
            fields(root.semanticsOwner.rootSemanticsNode).first().config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("secret123"))
            type(root, "确认新密码", "secret123")
            click(root, "保存密码")
            repeat(250) { if (wait !in texts(root)) { Thread.sleep(20); settle(1) } }
            assertTrue(texts(root).toString(), wait in texts(root))
        }
        // An expired session: the screen sends the user to log in.
        source.prefs.edit().putString("auth_token", "expired").commit()
        setPassword("密码登录")
        activity.onBackPressedDispatcher.onBackPressed(); settle()
        // Logged in: the password is set on the backend.
        source.prefs.edit().putString("auth_token", token).commit()
        click(root, "我的")
        setPassword("密码已设置，可用新密码在其他设备登录；当前登录状态已自动续期。")
        val api = source.authService.value
        // The session is renewed: the stored token is the new one the backend returned, and it works.
        val renewed = source.prefs.getString("auth_token", null)!!
        assertTrue(renewed != token)
        assertTrue(runBlocking { api.fetchCurrentUser(renewed) } is ProfileResult.Success)
        assertTrue(runBlocking { api.loginWithPassword("13800007777", "secret123") } is AuthResult.Success)
        click(root, "返回")
        assertTrue(texts(root).contains("设置 / 修改密码"))
        app.close()
    }
}
