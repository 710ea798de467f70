package com.telritec.pingtext.alerts

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.os.Vibrator
import android.provider.Settings
import android.provider.Telephony
import android.view.WindowManager
import android.widget.Button
import app.core.AlertController
import app.core.AlertEngine
import app.core.AlertRequest
import app.core.AlertServiceLocator
import app.core.AlertSettings2
import app.core.AlertSinkRegistry
import app.core.AnimationDurations
import app.core.GlowView
import app.core.SmsPopupView
import com.telritec.pingtext.MainActivity
import com.telritec.pingtext.SignedPackageManager
import com.telritec.pingtext.click
import com.telritec.pingtext.composeRoot
import com.telritec.pingtext.core.AlertLevel
import com.telritec.pingtext.core.alert.SoundSource
import com.telritec.pingtext.core.alert.VibrationPreset
import com.telritec.pingtext.node
import com.telritec.pingtext.settle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowWindowManagerImpl
import org.robolectric.shadows.util.DataSource
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SignedPackageManager::class])
class AlertPipelineTest {
    private val app: Context get() = RuntimeEnvironment.getApplication()
    private val nm get() = app.getSystemService(NotificationManager::class.java)!!
    private val vibrator get() = shadowOf(app.getSystemService(Vibrator::class.java))
    private val engine get() = AlertServiceLocator.service!!

    @Before
    fun reset() {
        // Process-wide holders outlive one test's application.
        AlertServiceLocator.service = null
        AlertSinkRegistry.sink = null
        // AlertController binds once per process: let this test's activity bind it to this application.
        AlertController::class.java.getDeclaredField("appContext").apply { isAccessible = true }.set(null, null)
        // The shell's glow animates on every frame, and Robolectric runs a live composition's frames
        // at once until the glow ends (earlier tests' activities stay live): a 2 s glow ends well
        // inside the alert's own time, and tests read its state.
        AlertController.glowSeconds = 2
        // The default ringtone plays through MediaPlayer.
        ShadowMediaPlayer.addMediaInfo(
            DataSource.toDataSource(app, Settings.System.DEFAULT_RINGTONE_URI),
            ShadowMediaPlayer.MediaInfo(5000, 0),
        )
        app.getSharedPreferences("pingtext_rules", 0).edit().putString(
            "rules_json",
            """{"version":1,"rules":[{"id":"bank","name":"银行","enabled":true,"matchMode":"ANY","level":"NORMAL","builtin":false,""" +
                """"matchers":[{"type":"SENDER_EXACT","value":"95588","caseSensitive":false}]}]}""",
        ).commit()
    }

    /** An SMS-DELIVER PDU (no SMSC, UCS-2 body) from [sender]. */
    private fun sms(sender: String, body: String): Intent {
        val digits = (if (sender.length % 2 == 1) sender + "F" else sender).chunked(2).map { "${it[1]}${it[0]}" }.joinToString("")
        val ud = body.toByteArray(Charsets.UTF_16BE)
        val hex = "00" + "04" + "%02X".format(sender.length) + "81" + digits + "00" + "08" + "42501121436500" + "%02X".format(ud.size) +
            ud.joinToString("") { "%02X".format(it) }
        val pdu = hex.chunked(2).map { it.toInt(16).toByte() }.toByteArray()
        return Intent(Telephony.Sms.Intents.SMS_RECEIVED_ACTION).putExtra("pdus", arrayOf<Any>(pdu)).putExtra("format", "3gpp")
    }

    /** Runs the main looper until [done] (the pipeline also waits on IO threads). */
    private fun waitFor(done: () -> Boolean) {
        repeat(200) { if (done()) return; settle(1); Thread.sleep(20) }
        assertTrue("timed out", done())
    }

    // The plain notification's id is id % 999 + 2000, below the failure notice's 2999; the full-screen one's id % 1000 + 4200.
    private fun alertNotification(id: Long, base: Int = 2000) =
        nm.activeNotifications.firstOrNull { it.id == (id % (if (base == 2000) 999 else 1000) + base).toInt() }

    /** The overlay windows the app has added. */
    private fun windows() = Shadow.extract<ShadowWindowManagerImpl>(app.getSystemService(WindowManager::class.java)).views

    @Test
    fun smsFromRuleSenderRaisesPopupAndOnScreenDismissStopsIt() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val glow = mutableListOf<Boolean>()
        CoroutineScope(Dispatchers.Unconfined).launch { AlertController.inAppGlowActive.collect { glow += it } }
        app.sendBroadcast(sms("95588", "您的账户支出 100 元"))
        waitFor { activity.currentAlert.value != null && engine.mediaPlayer?.isPlaying == true }
        val alert = activity.currentAlert.value!!
        assertEquals("银行", alert.ruleName)
        assertEquals("95588", alert.sender)
        assertTrue(vibrator.isVibrating)
        // The activity presents it: no plain notification, and the popup is on screen; without the
        // overlay permission, the full-screen notification and the in-app glow instead of a bubble.
        assertNull(alertNotification(alert.alertId))
        assertNotNull(alertNotification(alert.alertId, 4200))
        assertTrue(windows().none { it is SmsPopupView })
        assertTrue(true in glow)
        waitFor { ShadowDialog.getLatestDialog() != null }
        val root = composeRoot(ShadowDialog.getLatestDialog().window!!.decorView)
        assertNotNull(node(root, "您的账户支出 100 元"))
        click(root, "知道了")
        settle()
        assertNull(activity.currentAlert.value)
        assertNull(engine.mediaPlayer)
        assertFalse(vibrator.isVibrating)
    }

    @Test
    fun withOverlayPermissionBubbleOpensConversationAndItsButtonDismisses() {
        ShadowSettings.setCanDrawOverlays(true)
        AlertController.glowSeconds = 30 // the bubble's glow is its own window, outside the shell
        Robolectric.buildActivity(MainActivity::class.java).setup()
        app.sendBroadcast(sms("95588", "您的账户收入 200 元"))
        waitFor { windows().any { it is SmsPopupView } && engine.mediaPlayer?.isPlaying == true }
        val bubble = windows().filterIsInstance<SmsPopupView>().single()
        assertEquals("您的账户收入 200 元", bubble.bodyView.text.toString())
        assertTrue(windows().any { it is GlowView })
        assertNull(alertNotification(bubble.alert!!.id, 4200))

        // Tapping the bubble opens the sender's conversation.
        bubble.bodyView.performClick()
        val opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("sms:95588", opened.dataString)

        // 知道了 on the bubble: bubble and glow go, sound and vibration stop.
        (0 until bubble.childCount).map { bubble.getChildAt(it) }.filterIsInstance<Button>().first { it.text == "知道了" }.performClick()
        settle()
        assertTrue(windows().none { it is SmsPopupView || it is GlowView })
        assertNull(engine.mediaPlayer)
        assertFalse(vibrator.isVibrating)
    }

    @Test
    fun withoutActivityNotificationActionsDismissAndSnooze() {
        app.sendBroadcast(sms("95588", "验证码 1234"))
        waitFor { nm.activeNotifications.isNotEmpty() }
        val posted = nm.activeNotifications.single()
        assertEquals(listOf("稍后提醒", "知道了"), posted.notification.actions.map { it.title.toString() })
        // Playback runs beside the notification: wait for both.
        waitFor { vibrator.isVibrating && engine.mediaPlayer?.isPlaying == true }

        // 知道了: the notification goes and playback stops.
        posted.notification.actions[1].actionIntent.send()
        settle()
        assertTrue(nm.activeNotifications.isEmpty())
        assertNull(engine.mediaPlayer)
        assertFalse(vibrator.isVibrating)

        // 稍后提醒: stopped now, the same alert again five minutes later.
        app.sendBroadcast(sms("95588", "验证码 5678"))
        waitFor { nm.activeNotifications.isNotEmpty() }
        val second = nm.activeNotifications.single()
        second.notification.actions[0].actionIntent.send()
        settle()
        assertTrue(nm.activeNotifications.isEmpty())
        assertFalse(vibrator.isVibrating)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(4))
        assertTrue(nm.activeNotifications.isEmpty())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1))
        waitFor { nm.activeNotifications.isNotEmpty() }
        assertEquals(second.id, nm.activeNotifications.single().id)
        assertTrue(vibrator.isVibrating)
    }

    private fun play(engine: AlertEngine, id: Long, settings: AlertSettings2) {
        val request = AlertRequest(id, "r", "1", "b", 0L, AlertLevel.NORMAL, null)
        AlertServiceLocator.scope.launch { suspendCoroutineUninterceptedOrReturn<Any?> { AlertEngine.playAlert(engine, request, settings, it) } }
        settle()
    }

    @Test
    fun playbackBranches() {
        val engine = AlertServiceLocator.INSTANCE.getOrCreate(app)
        // Sound off, strong vibration once (no loop), 10 s timeout.
        val quiet = AlertSettings2(false, true, false, SoundSource.PHONE_RINGTONE, null, null, null, false, 0, 10, VibrationPreset.STRONG, emptyList<Long>(), true)
        play(engine, 1001, quiet)
        assertNull(engine.mediaPlayer)
        assertArrayEquals(AnimationDurations.shakeDurations, vibrator.pattern)
        assertEquals(-1, vibrator.repeat)
        // A second alert replaces the first: the first one's timer no longer cuts it short.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        play(engine, 1002, AlertSettings2(true, true, false, SoundSource.PHONE_RINGTONE, null, null, null, true, 0, 10, VibrationPreset.GENTLE, emptyList<Long>(), true))
        assertEquals(1002L, engine.alertId)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertTrue(engine.mediaPlayer!!.isPlaying)
        // Its own timeout stops it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        assertNull(engine.mediaPlayer)
        assertFalse(vibrator.isVibrating)
    }
}
