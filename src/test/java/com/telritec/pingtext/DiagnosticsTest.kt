/*
 * Tests the diagnostic log from both ends. The first test drives MainActivity through the Compose
 * semantics helpers to the log screen, then checks entry order, phone masking, copying to the
 * clipboard and clearing. The second test checks masking, writing to the file by count and by
 * time, and the in-memory caps. Both tests share the process-wide DiagnosticLogger, so each calls
 * clearAll first and calls drainWriter before it reads the file.
 */
package com.telritec.pingtext

import android.content.ClipboardManager
import app.core.DiagnosticLogger
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SignedPackageManager::class])
class DiagnosticsTest {

    /**
     * Submits an empty task to the logger's writer and blocks on its future, so reads of the file
     * happen only after that task has run.
     */
    private fun drainWriter() = DiagnosticLogger.writer.submit {}.get()

    @Test
    fun screenListsCopiesAndClearsTheLog() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The app start has already set a log file; the !! fails the test here if it has not.
        val file = DiagnosticLogger.logFile!!
        DiagnosticLogger.clearAll()
        val sender = DiagnosticLogger.maskPhoneNumber("+86 138-1234-5678")
        // The log text holds only the masked sender, so the screen and the copy below must show
        // "138****5678" and never the full number.
        DiagnosticLogger.info("sms_received", "来自 $sender")
        DiagnosticLogger.error("alert_failed", "提醒失败", IllegalStateException("boom"))
        settle()
        val root = composeRoot(activity.window.decorView)
        click(root, "我的")
        click(root, "诊断日志")
        // Filtering by type ignores any entries the app start logged itself.
        val shown = texts(root).filter { "[sms_received]" in it || "[alert_failed]" in it }
        assertEquals(2, shown.size)
        // An error entry renders as message, then the exception's simple class name, then its
        // message.
        assertTrue(shown[0].endsWith("[alert_failed] 提醒失败: IllegalStateException: boom")) // newest first
        assertTrue(shown[1].endsWith("[sms_received] 来自 138****5678"))

        click(root, "复制全部")
        val clip = RuntimeEnvironment.getApplication().getSystemService(ClipboardManager::class.java)!!
        // The clipboard must hold exactly formatForCopy's text, and that text keeps the masked
        // number.
        assertEquals(DiagnosticLogger.formatForCopy(), clip.primaryClip!!.getItemAt(0).text.toString())
        assertTrue("138****5678" in DiagnosticLogger.formatForCopy())

        click(root, "清空")
        // Clearing goes through the writer, so the file is only truncated after this drain.
        drainWriter()
        assertNotNull(node(root, "日志已清空"))
        assertTrue(texts(root).none { "[sms_received]" in it })
        assertEquals("", file.readText())
        click(root, "返回")
        // Leaving the screen drops the cleared notice, so it is not shown again on return.
        assertNull(node(root, "日志已清空"))
    }

    @Test
    fun logRules() {
        // Masking: the +86 prefix dropped, middle digits hidden; short or blank input unchanged.
        assertEquals("138****5678", DiagnosticLogger.maskPhoneNumber("+86 138-1234-5678"))
        // The input is trimmed, and five digits are too short to mask.
        assertEquals("12123", DiagnosticLogger.maskPhoneNumber(" 12123 "))
        assertEquals("", DiagnosticLogger.maskPhoneNumber(null))

        val file = File.createTempFile("diag", ".log")
        // Logging goes to a fresh temp file, so line counts see only this test's writes.
        DiagnosticLogger.logFile = file
        DiagnosticLogger.clearAll()
        // Drains the clear first, so it cannot land after the lines below.
        drainWriter()
        // Flush by count: with the 5 s window not yet passed, the 20th pending line writes the batch.
        DiagnosticLogger.lastFlushTime = System.currentTimeMillis()
        repeat(19) { DiagnosticLogger.info("t$it", "line") }
        drainWriter()
        // Nineteen lines stay pending in memory, so the file is still empty.
        assertEquals("", file.readText())
        DiagnosticLogger.info("t19", "line")
        drainWriter()
        // All 20 lines are written as one batch.
        assertEquals(20, file.readLines().size)
        // Flush by time: 5 s after the last flush a single line is written at once.
        DiagnosticLogger.lastFlushTime = System.currentTimeMillis() - 5000
        DiagnosticLogger.info("late", "line")
        drainWriter()
        // That is 20 + 1 = 21 lines.
        assertEquals(21, file.readLines().size)

        // The memory keeps the last 500 entries; the screen's list is the last 30.
        repeat(520) { DiagnosticLogger.info("n$it", "x") }
        // With 21 earlier entries plus 520 new ones, more than 500 exist, so the oldest are
        // dropped.
        assertEquals(500, DiagnosticLogger.recentEntries.size)
        assertEquals(30, DiagnosticLogger.recentLogs().size)
        // recentLogs ends with the newest entry, n519; the screen lists entries the other way,
        // newest first.
        assertEquals("n519", DiagnosticLogger.recentLogs().last().type)
    }
}
