package app.core

import androidx.activity.compose.setContent
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.text.AnnotatedString
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.telritec.pingtext.MainActivity
import com.telritec.pingtext.SignedPackageManager
import com.telritec.pingtext.click
import com.telritec.pingtext.composeRoot
import com.telritec.pingtext.settle
import com.telritec.pingtext.texts
import com.telritec.pingtext.type
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.StandInBackend

/** The `set_password` route in the started app against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class PasswordScreenTest {
    private val backend = StandInBackend.start(0)

    @After fun stop() { backend.stop(); System.clearProperty("pingtext.backend.url") }

    @Test
    @Config(shadows = [SignedPackageManager::class])
    fun expiredSessionGoesToLoginThenLoggedInUserSetsPassword() {
        System.setProperty("pingtext.backend.url", backend.url())
        AppDependencies.initialized = false
        val source = ServiceSource(RuntimeEnvironment.getApplication())
        source.prefs.edit().remove("auth_token").commit()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.setContent {
            val nav = rememberNavController()
            NavHost(nav, startDestination = "home") {
                composable("home") { TextButton(onClick = { nav.navigate("set_password") }) { Text("open") } }
                composable("login") { Text("login page") }
                composable("set_password") { (SetPasswordRouteContent(nav) as Function4<Any?, Any?, Any?, Any?, Any?>).invoke(this, it, currentComposer, 0) }
            }
        }
        settle()
        val root = composeRoot(activity.window.decorView)
        fun setPassword(wait: String) {
            if ("open" in texts(root)) click(root, "open")
            // The card's title is also "新密码": type into the first text field.
            fun fields(n: SemanticsNode): List<SemanticsNode> =
                (if (n.config.contains(SemanticsActions.SetText)) listOf(n) else emptyList()) + n.children.flatMap { fields(it) }
            fields(root.semanticsOwner.rootSemanticsNode).first().config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("secret123"))
            type(root, "确认新密码", "secret123")
            click(root, "保存密码")
            repeat(250) { if (wait !in texts(root)) { Thread.sleep(20); settle(1) } }
            assertTrue(texts(root).toString(), wait in texts(root))
        }
        // No session: the screen sends the user to log in.
        setPassword("login page")
        activity.onBackPressedDispatcher.onBackPressed(); settle()
        // Logged in with an SMS code: the password is set on the backend.
        val api = source.authService.value
        val login = runBlocking { api.verifySmsCode("13800007777", api.requestSmsCode("13800007777").devCode!!, null) }
        source.prefs.edit().putString("auth_token", (login as AuthResult.Success).session.token).commit()
        setPassword("密码已设置，可用新密码在其他设备登录；当前登录状态已自动续期。")
        assertTrue(runBlocking { api.loginWithPassword("13800007777", "secret123") } is AuthResult.Success)
        click(root, "返回")
        assertTrue(texts(root).contains("open"))
    }
}
