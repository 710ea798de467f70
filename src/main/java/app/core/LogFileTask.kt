/*
 * A runnable that either appends text to the diagnostics log file or truncates it, depending on
 * which constructor built it.
 */
package app.core

import android.util.Log
import java.io.File

/**
 * 诊断日志文件任务（在 [DiagnosticLogger.writer] 单线程上执行）：带 [text] 时追加到文件末尾，
 * 不带时清空文件。失败只写 Logcat。
 */
class LogFileTask(logger: DiagnosticLogger, private val file: File, private val text: String?) : Runnable {
    constructor(logger: DiagnosticLogger, file: File) : this(logger, file, null)

    override fun run() {
        runCatching { if (text != null) file.appendText(text) else file.writeText("") }
            .onFailure { Log.w("PingText/Diag", "诊断日志落盘失败", it) }
    }
}
