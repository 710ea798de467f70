/*
 * Checks both outcomes of application start. With SignedPackageManager, the app creates its alert
 * channel, starts SmsListenerService, and the bottom tabs switch pages. Without a certificate, the
 * start records "no_signature", launches TamperAlertActivity, and creates neither the channel nor
 * the service. Only the first method carries the shadow, so the second sees Robolectric's unsigned
 * package.
 */
package com.telritec.pingtext

import android.app.NotificationManager
import android.content.Context
import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import app.core.HeartbeatScheduler
import com.telritec.pingtext.core.security.SignatureFingerprint
import com.telritec.pingtext.service.SmsListenerService
import com.telritec.pingtext.ui.security.TamperAlertActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    @Config(shadows = [SignedPackageManager::class])
    fun signedStartShowsShellAndTabsMove() {
        // The application is created before the test body runs, so these assertions read what its
        // start did.
        val app = RuntimeEnvironment.getApplication()
        val nm = app.getSystemService(NotificationManager::class.java)!!
        assertNotNull(nm.getNotificationChannel(PingTextApplication.CHANNEL_ALERT))
        // Keep-alive: the guard service was started and the heartbeat is one unique periodic work.
        assertEquals(SmsListenerService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
        // The stock runner does not install content providers, so WorkManager is set up here
        // before schedule is called.
        WorkManagerTestInitHelper.initializeTestWorkManager(app)
        HeartbeatScheduler.schedule(app)
        // A second schedule call must not add another work.
        HeartbeatScheduler.schedule(app)
        assertEquals(1, WorkManager.getInstance(app).getWorkInfosForUniqueWork(HeartbeatScheduler.WORK_NAME).get().size)

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
        val root = composeRoot(activity.window.decorView)
        // The tab text doubles as the assertion message, naming the missing tab.
        for (tab in listOf("首页", "规则", "提醒测试", "我的")) assertNotNull(tab, node(root, tab))
        click(root, "规则")
        assertTrue("提醒规则" in texts(root)) // the rules page
        click(root, "我的")
        // Two matches: the tab label and the page's own title.
        assertEquals(2, texts(root).count { it == "我的" })
        // After leaving the rules page, only its tab label remains.
        assertEquals(1, texts(root).count { it == "规则" })
        click(root, "首页")
        assertEquals(1, texts(root).count { it == "我的" })
    }

    @Test
    fun noCertificateEndsOnTamperScreen() {
        val app = RuntimeEnvironment.getApplication()
        assertEquals("no_signature", PingTextApplication.tamperReason)
        // Takes the intent that the start launched, instead of the main screen.
        val started = shadowOf(app).nextStartedActivity
        assertEquals(TamperAlertActivity::class.java.name, started.component!!.className)
        assertNull(app.getSystemService(NotificationManager::class.java)!!.getNotificationChannel(PingTextApplication.CHANNEL_ALERT))
        assertNull(shadowOf(app).nextStartedService)

        // Built from that started intent, as the system would launch it.
        val activity = Robolectric.buildActivity(TamperAlertActivity::class.java, started).setup().get()
        settle()
        val root = composeRoot(activity.window.decorView)
        assertNotNull(node(root, SignatureFingerprint.messageFor("no_signature")))
        activity.onBackPressedDispatcher.onBackPressed()
        // Back finishes the tamper screen.
        assertTrue(activity.isFinishing)
    }
}
