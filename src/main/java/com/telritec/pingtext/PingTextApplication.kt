/*
 * Runs process startup. It sets up the diagnostic log file once per process, logs a start event,
 * then runs a signature self-check. Only when that check passes does it create the alert
 * notification channel, schedule the heartbeat, start the guard service and initialize the
 * entitlements cache. Each step sits inside runCatching, so a failure is logged instead of
 * crashing the process. A failed check stores tamperReason and launches TamperAlertActivity.
 */
package com.telritec.pingtext

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log
import app.core.DiagnosticLogger
import app.core.HeartbeatScheduler
import app.core.SignatureCheck as IntegrityResult
import app.core.NotificationChannelHelper
import app.core.ServiceSource
import com.telritec.pingtext.core.security.SignatureFingerprint
import com.telritec.pingtext.service.SmsListenerService
import com.telritec.pingtext.ui.security.TamperAlertActivity
import java.io.File

/**
 * Application 入口：初始化诊断日志并做启动签名自检，通过后创建通知渠道、启动保活并预热档位缓存。
 */
class PingTextApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        // instance is assigned first, so it is set even when the integrity check later stops
        // initialization.
        instance = this

        // 诊断日志文件每进程只初始化一次；失败时退化为仅内存模式
        if (DiagnosticLogger.flushing.compareAndSet(false, true)) {
            runCatching {
                val file = File(applicationContext.filesDir, "diagnostics.log")
                // 修剪：文件 >512KB 时只保留最后 200 行；修剪失败不影响日志文件启用
                runCatching {
                    if (file.exists() && file.length() > 512 * 1024) {
                        val lines = file.readLines()
                        val kept = if (lines.size > 200) lines.subList(lines.size - 200, lines.size) else lines
                        file.writeText(kept.joinToString("\n", postfix = "\n"))
                    }
                }
                // The inner runCatching swallows trimming errors, so the log file is still enabled
                // after a failed trim.
                DiagnosticLogger.logFile = file
            }.onFailure { e ->
                Log.w("PingText/Diag", "诊断日志文件初始化失败（仅内存模式）", e)
            }
        }

        DiagnosticLogger.info(
            "app_start",
            "进程启动 · debug=false · sdk=${Build.VERSION.SDK_INT}",
        )

        // 启动自检：签名校验未通过则中止后续初始化
        if (!enforceIntegrity()) return

        // This is reached only after enforceIntegrity returns true.
        createNotificationChannels()
        bootstrapKeepAlive()
        bootstrapEntitlements()
    }

    private fun bootstrapEntitlements() {
        runCatching { ServiceSource(this).entitlements.value.initialize() }
            .onFailure { Log.w(TAG, "档位缓存初始化失败", it) }
    }

    /** 心跳排布 + 前台守护服务启动；各步失败只记录，不让 Application 崩溃。 */
    private fun bootstrapKeepAlive() {
        runCatching { HeartbeatScheduler.schedule(this) }.onFailure { e ->
            Log.w(TAG, "心跳排布失败", e)
            DiagnosticLogger.error(
                "watchdog_schedule_failed",
                "心跳排布失败",
                e,
            )
        }
        // If the guard service fails to start, the heartbeat is scheduled a second time, and a
        // failure of that retry is only logged.
        runCatching { SmsListenerService.startGuardService(this) }.onFailure { e ->
            Log.w(TAG, "守护服务启动失败", e)
            DiagnosticLogger.error(
                "listener_start_failed",
                "前台守护服务启动失败，将延迟重试一次",
                e,
            )
            // 守护服务启动失败时再排布一次心跳
            runCatching { HeartbeatScheduler.schedule(this) }
                .onFailure {
                    DiagnosticLogger.error(
                        "watchdog_retry_failed",
                        "守护服务重试排布失败",
                        it,
                    )
                }
        }
    }

    private fun createNotificationChannels() {
        Companion.createNotificationChannels(this)
    }

    /**
     * 启动签名完整性校验。未通过时记录诊断、缓存原因并拉起 [TamperAlertActivity]，
     * 返回 false 表示调用方应中止后续初始化。
     */
    private fun enforceIntegrity(): Boolean {
        // 校验本身抛异常也不能让 Application 起不来
        val result = runCatching { SignatureFingerprint.verify(this, false) }
            .getOrElse { IntegrityResult("verify_crashed", true) }
        // When verify throws, getOrElse supplies a result whose reason is "verify_crashed", and
        // that result is checked here like any other.
        if (result.passed) return true

        val reason = result.reason
        Log.w(TAG, "integrity_check_failed:$reason")
        DiagnosticLogger.error(
            "integrity_check_failed",
            "启动签名校验未通过（$reason），已阻断业务初始化",
            null,
        )
        // The reason is stored in a @Volatile companion field, so other threads read the latest
        // value. It stays null while no tampering is found.
        tamperReason = reason

        // FLAG_ACTIVITY_NEW_TASK 允许从 Application 上下文启动 Activity；启动失败不影响返回
        runCatching {
            // CLEAR_TASK clears any existing task for this activity before it starts. The method
            // returns false even if startActivity throws.
            startActivity(
                Intent(this, TamperAlertActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    .putExtra("extra_tamper_reason", reason),
            )
        }
        return false
    }

    companion object {
        const val CHANNEL_ALERT = "pingtext_alert"
        const val CHANNEL_SERVICE = "pingtext_service"
        private const val TAG = "PingText/Application"

        /** 启动自检未通过时的篡改原因；未检测到篡改时为 null。 */
        @Volatile
        var tamperReason: String? = null
            private set

        /**
         * This is null until onCreate runs and can only be set from inside this class.
         */
        var instance: PingTextApplication? = null
            private set

        fun createNotificationChannels(context: Context) {
            NotificationChannelHelper.ensureAlertChannel(context)
        }
    }
}
