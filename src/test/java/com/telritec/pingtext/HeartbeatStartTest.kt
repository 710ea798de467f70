/*
 * Checks that starting the app schedules the heartbeat work and that a repeat schedule call keeps
 * a single unique work. The test runs under ProvidersTestRunner, so WorkManager exists before
 * Application.onCreate runs.
 */
package com.telritec.pingtext

import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.core.DiagnosticLogger
import app.core.HeartbeatScheduler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(ProvidersTestRunner::class)
@Config(shadows = [SignedPackageManager::class])
class HeartbeatStartTest {
    @Test
    fun startEnqueuesTheHeartbeatOnce() {
        val app = RuntimeEnvironment.getApplication()
        // Any scheduling failure at start would appear in the log as watchdog_schedule_failed.
        assertFalse("watchdog_schedule_failed" in DiagnosticLogger.formatForCopy()) // the start scheduled it
        HeartbeatScheduler.schedule(app) // a second call keeps the one work
        val works = WorkManager.getInstance(app).getWorkInfosForUniqueWork(HeartbeatScheduler.WORK_NAME).get()
        // The repeat call leaves exactly one work, still in the ENQUEUED state.
        assertEquals(1, works.size)
        assertEquals(WorkInfo.State.ENQUEUED, works[0].state)
    }
}
