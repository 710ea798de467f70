/*
 * Holds one Context and serves three jobs: it loads EmojiCompat metadata on a private background
 * thread, reads the stored alert settings into an AlertSettings2, and takes a snapshot of the
 * app's grants. EmojiCompat drives load through the MetadataRepoLoader callback. loadSettings must
 * run in a coroutine and reads the stored data once, while checkPermissions is synchronous. The
 * two-argument constructor keeps the Context as given, and the one-argument constructor switches
 * to the application context.
 */
package app.core

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.PowerManager
import android.provider.Settings
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.emoji2.text.DefaultEmojiCompatConfig
import androidx.emoji2.text.EmojiCompat
import com.telritec.pingtext.core.alert.SoundSource
import com.telritec.pingtext.core.alert.VibrationPreset
import com.telritec.pingtext.core.util.asJsonArray
import com.telritec.pingtext.core.util.asJsonBooleanOrNull
import com.telritec.pingtext.core.util.asJsonIntOrNull
import com.telritec.pingtext.core.util.asJsonLongOrNull
import com.telritec.pingtext.core.util.asJsonString
import kotlinx.coroutines.flow.first
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.ThreadFactory
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

/** 后台加载器 + 提醒设置读取 + 权限快照。 */
class SettingsInitializer : EmojiCompat.MetadataRepoLoader {
    val context: Context

    /** 原样保存传入的 Context。 */
    constructor(context: Context, @Suppress("UNUSED_PARAMETER") asIs: Boolean) {
        this.context = context
    }

    constructor(context: Context) {
        this.context = context.applicationContext
    }

    override fun load(startup: EmojiCompat.MetadataRepoLoaderCallback) {
        // 单线程池，空闲 15 秒后线程回收。
        val tf = ThreadFactory { Thread(it, "EmojiCompatInitializer") }
        // Core size 0 with an unbounded queue and a maximum of one thread means tasks run one at a
        // time on a single worker. That worker is created on demand and ends after 15 s idle.
        val executor = ThreadPoolExecutor(0, 1, 15, TimeUnit.SECONDS, LinkedBlockingDeque(), tf)
        executor.allowCoreThreadTimeOut(true)
        executor.execute {
            // The default font config's loader loads on this executor and reports to the callback;
            // the library keeps that loader protected, so it is reached by reflection.
            val config = DefaultEmojiCompatConfig.create(context)
            // With no font provider, the callback gets the failure and the executor is shut down,
            // because nothing else will use it.
            if (config == null) {
                startup.onFailed(RuntimeException("EmojiCompat font provider not available on this device."))
                executor.shutdown()
            } else (EmojiCompat.Config::class.java.getDeclaredMethod("getMetadataRepoLoader").apply { isAccessible = true }
                .invoke(config.setLoadingExecutor(executor)) as EmojiCompat.MetadataRepoLoader).load(startup)
        }
    }

    /** 读取提醒设置；无存储数据时返回默认值。 */
    suspend fun loadSettings(): AlertSettings2 {
        // first() takes the current stored value once; a null result returns the defaults as they
        // are, without clamped().
        val raw = RawSettingsFlow(context.pingTextSettingsDataStore.data).first()
        val def = AlertSettings2()
        return if (raw == null) def
        else AlertSettings2(
            /* soundEnabled = */ raw["alert_sound_enabled"].asJsonBooleanOrNull() ?: def.isSoundEnabled,
            /* vibrationEnabled = */ raw["alert_vibration_enabled"].asJsonBooleanOrNull() ?: def.isVibrationEnabled,
            /* redLightEnabled = */ raw["alert_red_light_enabled"].asJsonBooleanOrNull() ?: def.isRedLightEnabled,
            /* soundSource = */ runCatching { SoundSource.valueOf(raw["alert_sound_source"].asJsonString() ?: "") }.getOrDefault(def.soundSource),
            /* ringtoneUri = */ raw["alert_ringtone_uri"].asJsonString()?.takeIf { !it.isBlank() },
            /* notificationSoundUri = */ raw["alert_notification_sound_uri"].asJsonString()?.takeIf { !it.isBlank() },
            /* customSoundUri = */ raw["alert_custom_sound_uri"].asJsonString()?.takeIf { !it.isBlank() },
            /* loopSound = */ raw["alert_loop_sound"].asJsonBooleanOrNull() ?: def.isLoopSound,
            /* volumeRampSeconds = */ raw["alert_volume_ramp_seconds"].asJsonIntOrNull() ?: def.volumeRampSeconds,
            /* alertTimeoutSeconds = */ raw["alert_timeout_seconds"].asJsonIntOrNull() ?: def.alertTimeoutSeconds,
            /* vibrationPreset = */ runCatching { VibrationPreset.valueOf(raw["alert_vibration_preset"].asJsonString() ?: "") }.getOrDefault(def.vibrationPreset),
            /* customVibrationPattern = */ raw["alert_custom_vibration_pattern"].asJsonArray()?.mapNotNull { it.asJsonLongOrNull() } ?: emptyList(),
            /* builtinTrafficPoliceEnabled = */ raw["alert_builtin_traffic_police_enabled"].asJsonBooleanOrNull() ?: def.isBuiltinTrafficPoliceEnabled,
        ).clamped()
    }

    /** 权限快照：短信、通知、悬浮窗、电池优化、全屏通知与自启动确认标记。 */
    fun checkPermissions(): PermissionGrants {
        val sms = ContextCompat.checkSelfPermission(context, Manifest.permission.RECEIVE_SMS) == PackageManager.PERMISSION_GRANTED
        val smsRead = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_SMS) == PackageManager.PERMISSION_GRANTED
        val noti = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) NotificationManagerCompat.from(context).areNotificationsEnabled() else true  // Android 12 及以下无 runtime POST_NOTIFICATIONS
        val overlay = Settings.canDrawOverlays(context)
        val pm = context.getSystemService(Context.POWER_SERVICE) as? PowerManager
        // Without a PowerManager, battery counts as not exempt.
        val battery = pm?.isIgnoringBatteryOptimizations(context.packageName) == true
        // null below API 34 or when no NotificationManager is available; on API 34 and above, a
        // throwing canUseFullScreenIntent counts as allowed.
        val fullScreen = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) context.getSystemService(NotificationManager::class.java)?.let { nm -> runCatching { nm.canUseFullScreenIntent() }.getOrDefault(true) } else null
        // A locally stored confirmation flag, false by default; no system query is made here.
        val autoStart = context.getSharedPreferences("pingtext_permissions", Context.MODE_PRIVATE).getBoolean("pingtext_autostart_confirmed", false)
        return PermissionGrants(sms, smsRead, noti, overlay, battery, fullScreen, autoStart)
    }
}
