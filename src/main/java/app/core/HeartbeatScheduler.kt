/*
 * Enqueues a single named periodic WorkManager job whose worker restarts the foreground guard
 * service on each run. The worker runs only after schedule has enqueued it under WORK_NAME.
 */
package app.core

import android.content.Context
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.telritec.pingtext.service.SmsListenerService
import java.util.concurrent.TimeUnit

/**
 * 保活心跳：唯一的周期任务（15 分钟，WorkManager 最短周期）定时重新拉起前台守护服务。
 * 重复调用保留已排布的任务（KEEP），不会叠加。
 */
object HeartbeatScheduler {
    const val WORK_NAME = "pingtext_heartbeat"

    fun schedule(context: Context) {
        val request = PeriodicWorkRequestBuilder<HeartbeatWorker>(15, TimeUnit.MINUTES).build()
        WorkManager.getInstance(context.applicationContext)
            .enqueueUniquePeriodicWork(WORK_NAME, ExistingPeriodicWorkPolicy.KEEP, request)
    }
}

/** 心跳任务：重新拉起守护服务。 */
class HeartbeatWorker(context: Context, params: WorkerParameters) : Worker(context, params) {
    override fun doWork(): Result {
        SmsListenerService.startGuardService(applicationContext)
        // The worker always reports success, so WorkManager never retries it, and the job simply
        // runs again next period.
        return Result.success()
    }
}
