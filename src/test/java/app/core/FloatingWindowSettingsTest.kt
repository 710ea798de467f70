/*
 * Drives SettingsViewModel against uiSettingsDataStore and checks what AppSettings' flows and
 * AlertController read back. The view model launches its writes on the scope it is given, so each
 * check polls with reaches until the stored value shows, rather than reading once. Failures in
 * those launched writes land in errors through the scope's CoroutineExceptionHandler and are
 * printed in the timeout message. The second test starts MainActivity under PingTextApplication
 * and follows both the stored values and later changes into AlertController's bubbleSeconds and
 * glowEnabled.
 */
package app.core

import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import com.telritec.pingtext.MainActivity
import com.telritec.pingtext.PingTextApplication
import com.telritec.pingtext.SignedPackageManager
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FloatingWindowSettingsTest {
    private val ctx = ApplicationProvider.getApplicationContext<android.content.Context>()
    /**
     * Filled only by the first test's exception handler, and read only by reaches to explain a
     * timeout.
     */
    private val errors = mutableListOf<Throwable>()

    /** Reads again until [value] shows: a read begun while a write lands may still see the old data. */
    private suspend fun <T> Flow<T>.reaches(value: Any, what: String) =
        withTimeoutOrNull(20000) { while (first() != value) delay(20) } ?: throw AssertionError("$what never became $value; errors: $errors")

    @Test
    fun changedSettingsAreStoredClampedAndReadBack() = runBlocking {
        // Cleared first so the two reads below see nothing stored and return the defaults.
        ctx.uiSettingsDataStore.edit { it.clear() }
        // Nothing stored: 180 s and the glow on.
        assertEquals(180, AppSettings(ctx).overlayAutoDismissFlow.first())
        assertEquals(true, AppSettings(ctx).glowEnabledFlow.first())
        // SupervisorJob keeps one failed write from cancelling the scope and the writes after it;
        // Dispatchers.IO runs the writes off the runBlocking thread that does the polling.
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO + CoroutineExceptionHandler { _, e -> errors += e })
        val vm = SettingsViewModel(AppSettings(ctx), null, scope)
        vm.update(600)
        AppSettings(ctx).overlayAutoDismissFlow.reaches(600, "stored seconds")
        vm.setRedGlow(false)
        AppSettings(ctx).glowEnabledFlow.reaches(false, "stored glow")
        vm.update(5)
        // Worked: 5 is below the lower bound and is stored as 10.
        AppSettings(ctx).overlayAutoDismissFlow.reaches(10, "stored seconds")
        // A view model opened now shows what is stored.
        val reopened = SettingsViewModel(AppSettings(ctx), null, scope)
        reopened.uiState.reaches(SettingsUiState(10, false), "reopened state")
        // The slider shows its value while dragged and stores it when released.
        reopened.preview(1234.6f)
        assertEquals(1234, reopened.uiState.value.autoDismissSeconds)
        // 1234 lies within 10..3600, so selectMode stores it unchanged.
        reopened.selectMode(1234)
        AppSettings(ctx).overlayAutoDismissFlow.reaches(1234, "stored seconds")
        // A stored value out of range reaches the state clamped.
        ctx.uiSettingsDataStore.edit { it[AppSettings.overlayAutoDismissKey] = 99999 }
        reopened.uiState.reaches(SettingsUiState(3600, false), "reopened state")
        // Cancelled so nothing launched on this scope outlives the test.
        scope.cancel()
    }

    @Test
    @Config(application = PingTextApplication::class, shadows = [SignedPackageManager::class])
    fun storedSettingsAndChangesReachAlertController() = runBlocking {
        // Stored before the activity starts, so the app's first read sees 600 seconds and the glow
        // off.
        ctx.uiSettingsDataStore.edit { it[AppSettings.overlayAutoDismissKey] = 600; it[AppSettings.glowEnabledKey] = false }
        // The app starts with what was stored.
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // AlertController's fields are polled because they are filled asynchronously after setup()
        // returns.
        withTimeoutOrNull(20000) { while (AlertController.bubbleSeconds != 600 || AlertController.glowEnabled) delay(20) }
            ?: throw AssertionError("stored settings did not reach AlertController")
        // A change in the section reaches it.
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        // This scope has no exception handler: a failed write shows only as a timeout in the wait
        // below.
        SettingsViewModel(AppSettings(ctx), null, scope).run { update(45); setRedGlow(true) }
        withTimeoutOrNull(20000) { while (AlertController.bubbleSeconds != 45 || !AlertController.glowEnabled) delay(20) }
            ?: throw AssertionError("the change did not reach AlertController")
        // The writes are launched: clear only once both have landed.
        AppSettings(ctx).overlayAutoDismissFlow.reaches(45, "stored seconds")
        AppSettings(ctx).glowEnabledFlow.reaches(true, "stored glow")
        ctx.uiSettingsDataStore.edit { it.clear() }
        // Once the store is cleared, bubbleSeconds must fall back to the 180 default, so the
        // controller also follows removals.
        withTimeoutOrNull(20000) { while (AlertController.bubbleSeconds != 180) delay(20) }
            ?: throw AssertionError("cleared settings did not reach AlertController")
        scope.cancel()
    }
}
