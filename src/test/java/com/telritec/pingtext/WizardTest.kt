package com.telritec.pingtext

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.os.PowerManager
import android.provider.Settings
import app.core.AutostartViewModel
import app.core.HandlerAction
import app.core.HistoryViewModel
import app.core.RepostRecord
import app.core.SettingsInitializer
import app.core.SettingsSource
import app.core.StepKind
import app.core.TimeTracker
import app.core.WizardUiState
import com.telritec.pingtext.core.device.OemDetector
import com.telritec.pingtext.core.device.OemFamily
import com.telritec.pingtext.service.SmsListenerService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSettings

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SignedPackageManager::class])
class WizardTest {
    private val app get() = RuntimeEnvironment.getApplication()

    private fun grantAll() {
        shadowOf(app).grantPermissions(Manifest.permission.RECEIVE_SMS, Manifest.permission.READ_SMS)
        ShadowSettings.setCanDrawOverlays(true)
        shadowOf(app.getSystemService(PowerManager::class.java)).setIgnoringBatteryOptimizations(app.packageName, true)
    }

    @Test
    fun wizardWalksStepsToAllDone() {
        val vm = AutostartViewModel(SettingsInitializer(app), SettingsSource(app), { false }, { "" })
        vm.refreshState()
        var s = vm.state.value as WizardUiState
        assertFalse(s.allDone)
        assertEquals(StepKind.SMS, s.currentStep!!.kind)
        // A page with no direct activity falls back to the app's details page.
        vm.openAutostartSettings()
        assertTrue((vm.state.value as WizardUiState).lastMessage.startsWith("直达页不可用"))
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(app).nextStartedActivity.action)

        grantAll()
        vm.refreshState()
        s = vm.state.value as WizardUiState
        // The battery step waits for "我已设置好": the system can't check autostart.
        assertEquals(StepKind.BATTERY, s.currentStep!!.kind)
        assertEquals(null, s.currentStep!!.granted)
        HandlerAction(vm, 1).invoke()
        assertTrue(app.getSharedPreferences("pingtext_permissions", Context.MODE_PRIVATE).getBoolean("pingtext_autostart_confirmed", false))
        s = vm.state.value as WizardUiState
        assertTrue(s.allDone)
        assertEquals(s.steps.size, s.completedTitles.size)
    }

    @Test
    fun homeShowsGuardStatusAndRecentAlerts() {
        val history = TimeTracker()
        val vm = HistoryViewModel(history, SettingsInitializer(app))
        vm.rebuildState()
        var s = vm.uiState.value
        assertTrue(s.needsSetup)
        assertEquals(listOf("短信", "悬浮窗", "电池白名单"), s.pendingStepLabels)
        assertTrue(s.recent.isEmpty())

        val now = System.currentTimeMillis()
        history.samples.add(RepostRecord(1001, "快递", "10086", "old", now - 3 * 86_400_000L))
        history.samples.add(RepostRecord(1002, "验证码", "95588", "第一行\n" + "x".repeat(50), now))
        grantAll()
        app.getSharedPreferences("pingtext_permissions", Context.MODE_PRIVATE).edit().putBoolean("pingtext_autostart_confirmed", true).apply()
        vm.rebuildState()
        s = vm.uiState.value
        assertFalse(s.needsSetup)
        assertEquals(1, s.todayCount)
        assertEquals(2, s.totalCount)
        val top = s.recent.first() // newest first
        assertEquals("验证码" to "95588", top.ruleName to top.sender)
        assertEquals("第一行 " + "x".repeat(36) + "…", top.preview)
    }

    @Test
    fun guardServiceRunsInForeground() {
        val service = Robolectric.buildService(SmsListenerService::class.java).create().startCommand(0, 1).get()
        val shadow = shadowOf(service)
        assertNotNull(shadow.lastForegroundNotification)
        assertNotNull(app.getSystemService(NotificationManager::class.java)!!.getNotificationChannel(PingTextApplication.CHANNEL_SERVICE))
    }

    @Test
    fun oemFamilies() {
        assertEquals(OemFamily.HONOR, OemDetector.detectFamily("HONOR", "HONOR", ""))
        assertEquals(OemFamily.HUAWEI, OemDetector.detectFamily("other", "x", "HarmonyOS 4"))
        assertEquals(OemFamily.XIAOMI, OemDetector.detectFamily("Xiaomi", "Redmi", ""))
        assertEquals(OemFamily.GENERIC, OemDetector.detectFamily("Google", "google", ""))
    }
}
