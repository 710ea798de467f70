package app.core

import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FloatingWindowSettingsTest {
    private val ctx = ApplicationProvider.getApplicationContext<android.content.Context>()

    @Test
    fun changedSettingsAreStoredClampedAndReadBack() = runBlocking {
        ctx.uiSettingsDataStore.edit { it.clear() }
        // Nothing stored: 180 s and the glow on.
        assertEquals(180, AppSettings(ctx).overlayAutoDismissFlow.first())
        assertEquals(true, AppSettings(ctx).glowEnabledFlow.first())
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        val vm = SettingsViewModel(AppSettings(ctx), null, scope)
        vm.update(600)
        vm.setRedGlow(false)
        withTimeout(20000) { AppSettings(ctx).overlayAutoDismissFlow.first { it == 600 } }
        withTimeout(20000) { AppSettings(ctx).glowEnabledFlow.first { it == false } }
        vm.update(5)
        withTimeout(20000) { AppSettings(ctx).overlayAutoDismissFlow.first { it == 10 } }
        // The slider shows its value while dragged and keeps it when released.
        vm.preview(1234.6f)
        vm.selectMode(vm.uiState.value.autoDismissSeconds)
        withTimeout(20000) { AppSettings(ctx).overlayAutoDismissFlow.first { it == 1234 } }
        // A stored value out of range reaches the state clamped.
        ctx.uiSettingsDataStore.edit { it[AppSettings.overlayAutoDismissKey] = 99999 }
        withTimeout(20000) { vm.uiState.first { it.autoDismissSeconds == 3600 } }
        assertEquals(false, vm.uiState.value.redGlowEnabled)
        scope.cancel()
    }
}
