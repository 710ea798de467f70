/*
 * Passes a message and an optional throwable to the Android Log call for the chosen level: INFO to
 * i, WARN to w, ERROR to e.
 */
package com.telritec.pingtext.core.diagnostics

import android.util.Log

/**
 * PingText 运行时诊断日志入口。
 */
internal object DiagnosticLog {
    fun log(level: Level, tag: String, message: String, throwable: Throwable? = null) {
        when (level) {
            Level.INFO -> Log.i(tag, message, throwable)
            Level.WARN -> Log.w(tag, message, throwable)
            Level.ERROR -> Log.e(tag, message, throwable)
        }
    }

    enum class Level { INFO, WARN, ERROR }
}
