package app.core

import androidx.compose.ui.platform.ViewRootForTest
import com.telritec.pingtext.MainActivity
import com.telritec.pingtext.click
import com.telritec.pingtext.composeRoot
import com.telritec.pingtext.settle
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import stubs.StandInBackend

/** The started app of a screen test: its activity, Compose root and the services it reads. */
data class StartedApp(val activity: MainActivity, val root: ViewRootForTest, val source: ServiceSource,
                      private val controller: ActivityController<MainActivity>) {
    /** Destroys the activity: its screens' collectors of process-wide stores would otherwise write
     *  into later tests' Compose state. */
    fun close() { controller.pause().stop().destroy(); settle() }
}

/** Points the app at [backend], stores [phone]'s session (none if null), starts MainActivity and opens 我的.
 *  The test class needs `@Config(shadows = [SignedPackageManager::class])`. */
fun startOnProfile(backend: StandInBackend, phone: String? = null): StartedApp {
    System.setProperty("pingtext.backend.url", backend.url())
    AppDependencies.initialized = false // the screens' dependencies are built afresh against this backend
    val source = ServiceSource(RuntimeEnvironment.getApplication())
    source.prefs.edit().remove("auth_token").commit()
    if (phone != null) source.prefs.edit().putString("auth_token", logIn(source, phone)).putString("account_phone", phone).commit()
    val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
    val activity = controller.get()
    settle()
    val root = composeRoot(activity.window.decorView)
    click(root, "我的")
    return StartedApp(activity, root, source, controller)
}

/** Logs [phone] in on the stand-in with an SMS code; returns the session token. */
fun logIn(source: ServiceSource, phone: String): String {
    val api = source.authService.value
    val login = runBlocking { api.verifySmsCode(phone, api.requestSmsCode(phone).devCode!!, null) }
    return (login as AuthResult.Success).session.token
}

