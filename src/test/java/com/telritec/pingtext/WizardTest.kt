/*
 * Covers the home page, the permission wizard, the autostart fallback, the guard service's
 * notification and OEM family detection. The helper grantAll gives the SMS permissions, the
 * overlay permission and the battery whitelist. The helper confirmAutostart stores the autostart
 * confirmation; with both, home reports 守护中. Tests that count alerts clear AlertController's
 * process-wide history first.
 */
package com.telritec.pingtext

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.os.PowerManager
import android.provider.Settings
import app.core.AlertController
import app.core.AlertRequest
import app.core.AlertServiceLocator
import app.core.AutostartViewModel
import app.core.DeviceInfoSupplier
import app.core.RepostRecord
import app.core.SettingsInitializer
import app.core.SettingsSource
import app.core.WizardUiState
import com.telritec.pingtext.core.AlertLevel
import com.telritec.pingtext.core.device.OemDetector
import com.telritec.pingtext.core.device.OemFamily
import com.telritec.pingtext.service.SmsListenerService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSettings

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SignedPackageManager::class])
class WizardTest {
    /**
     * A getter, so each use reads the current test's application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    private fun grantAll() {
        shadowOf(app).grantPermissions(Manifest.permission.RECEIVE_SMS, Manifest.permission.READ_SMS)
        ShadowSettings.setCanDrawOverlays(true)
        shadowOf(app.getSystemService(PowerManager::class.java)).setIgnoringBatteryOptimizations(app.packageName, true)
    }

    /**
     * Writes the confirmation straight into shared preferences, instead of tapping through the
     * wizard.
     */
    private fun confirmAutostart() =
        app.getSharedPreferences("pingtext_permissions", Context.MODE_PRIVATE).edit().putBoolean("pingtext_autostart_confirmed", true).apply()

    @Test
    fun homeShowsGuardStatusAndRecentAlerts() {
        // The history is shared across tests, so it is emptied to make the counts start at zero.
        AlertController.history.samples.clear()
        val c = Robolectric.buildActivity(MainActivity::class.java).setup()
        settle()
        val root = composeRoot(c.get().window.decorView)
        assertNotNull(node(root, "权限缺失"))
        // Notifications are already on, so only three items are listed as missing.
        assertNotNull(node(root, "缺少：短信、悬浮窗、电池白名单。补齐后讯铃才能熄屏秒响。"))
        click(root, "去提醒测试")
        assertEquals(2, texts(root).count { it == "提醒测试" }) // the tab label and the alert test page

        // The record the alert pipeline writes is the one home lists, newest first.
        val now = System.currentTimeMillis()
        // Dated three days back, this record counts toward the total but not toward today.
        AlertController.history.samples.add(RepostRecord(1001, "快递", "10086", "old", now - 3 * 86_400_000L))
        AlertController.presentFromSink(AlertRequest(1002, "验证码", "95588", "第一行\n" + "x".repeat(50), now, AlertLevel.NORMAL, null))
        // Called before reading, so the record that presentFromSink writes is in the history.
        AlertServiceLocator.flush()
        grantAll()
        confirmAutostart()
        c.get().onBackPressedDispatcher.onBackPressed() // back to home, which refreshes on resume
        settle()
        assertNotNull(node(root, "守护中"))
        assertNull(node(root, "去开启所需权限"))
        // Today has only alert 1002; the total also includes the older record 1001.
        assertNotNull(node(root, "今日提醒 1 次 · 共 2 次"))
        val t = texts(root)
        // The range starts at 0, so a missing header (index -1) fails; otherwise the newer alert
        // must come before the older one.
        assertTrue(t.indexOf("【验证码】95588") in 0 until t.indexOf("【快递】10086"))
        // The preview turns the newline into a space and keeps the first 40 characters ("第一行 " is
        // 4, plus 36 x), then adds "…".
        assertTrue("第一行 " + "x".repeat(36) + "…" in t)
    }

    @Test
    fun wizardFromHomeWalksToAllDone() {
        val c = Robolectric.buildActivity(MainActivity::class.java).setup()
        settle()
        val root = composeRoot(c.get().window.decorView)
        click(root, "去开启所需权限")
        assertNotNull(node(root, "已完成 1 / 4 项")) // notifications are on
        assertNotNull(node(root, "短信权限"))
        click(root, "重新去开启")
        // The re-open button requests both SMS permissions together, in this order.
        assertEquals(listOf(Manifest.permission.RECEIVE_SMS, Manifest.permission.READ_SMS),
            shadowOf(c.get()).lastRequestedPermission.requestedPermissions.toList())

        grantAll()
        // Pausing and resuming makes the wizard re-check its items, as when returning from system
        // settings.
        c.pause().resume()
        settle()
        // The battery step waits for "我已设置好": the system can't check autostart.
        assertNotNull(node(root, "已完成 3 / 4 项"))
        assertNotNull(node(root, "电池优化白名单与自启动"))
        click(root, "我已设置好")
        assertNotNull(node(root, "全部完成 🎉"))
        // With every item done, home shows the guarding state.
        click(root, "返回")
        assertNotNull(node(root, "守护中"))
    }

    @Test
    fun autostartPageFallsBackToAppDetails() {
        val vm = AutostartViewModel(SettingsInitializer(app), SettingsSource(app), { false }, { "" })
        vm.openAutostartSettings()
        // The direct autostart page cannot be opened here, so the view model reports it in
        // lastMessage.
        assertTrue((vm.state.value as WizardUiState).lastMessage.startsWith("直达页不可用"))
        // The fallback launches the system's app details settings.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(app).nextStartedActivity.action)
    }

    @Test
    fun guardServiceRunsInForegroundWithStatusLine() {
        AlertServiceLocator.INSTANCE.getOrCreate(app)
        AlertController.history.samples.clear()
        AlertController.history.samples.add(RepostRecord(1001, "快递", "10086", "x", 0L))
        // Creating and starting the service must put it in the foreground with a notification on
        // CHANNEL_SERVICE.
        val service = Robolectric.buildService(SmsListenerService::class.java).create().startCommand(0, 1).get()
        assertNotNull(shadowOf(service).lastForegroundNotification)
        val nm = app.getSystemService(NotificationManager::class.java)!!
        assertNotNull(nm.getNotificationChannel(PingTextApplication.CHANNEL_SERVICE))
        // The status line counts the enabled rules (the built-in one) and the recorded alerts.
        val line = "守护中 · 已启用 1 条规则 · 已提醒 1 次"
        // The status text may be posted after start, so the loop settles until it matches or five
        // seconds pass.
        val deadline = System.currentTimeMillis() + 5000
        fun text() = nm.activeNotifications.firstOrNull { it.id == SmsListenerService.NOTIFICATION_ID }
            ?.notification?.extras?.getCharSequence("android.text")?.toString()
        while (text() != line && System.currentTimeMillis() < deadline) settle()
        assertEquals(line, text())
        // The service's own rule count agrees with the "1 条规则" in the line.
        assertEquals(1, service.ruleCount)
    }

    @Test
    fun oemFamilies() {
        assertEquals(OemFamily.HONOR, OemDetector.detectFamily("HONOR", "HONOR", ""))
        // A HarmonyOS value in the third argument yields HUAWEI even when the first two name no
        // such brand.
        assertEquals(OemFamily.HUAWEI, OemDetector.detectFamily("other", "x", "HarmonyOS 4"))
        assertEquals(OemFamily.XIAOMI, OemDetector.detectFamily("Xiaomi", "Redmi", ""))
        // A brand matching no family falls back to GENERIC.
        assertEquals(OemFamily.GENERIC, OemDetector.detectFamily("Google", "google", ""))
        // The wizard's brand kinds read Build: a generic build has no family label; a harmony fingerprint counts.
        assertEquals(false to "", DeviceInfoSupplier(13)() to DeviceInfoSupplier(14)())
        // A fingerprint containing "harmony" is enough to turn the 13 supplier true.
        ShadowBuild.setFingerprint("x/harmony/y")
        assertEquals(true, DeviceInfoSupplier(13)())
        ShadowBuild.setManufacturer("HONOR")
        // Setting the manufacturer to HONOR makes the 14 supplier return HONOR's label.
        assertEquals(OemFamily.HONOR.label, DeviceInfoSupplier(14)())
    }
}
