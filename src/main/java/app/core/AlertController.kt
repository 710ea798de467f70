/*
 * Shows one SMS alert inside the app: an optional ringtone and vibration, then either a floating
 * bubble with a pulsing glow overlay, or a high-priority full-screen notification with an in-app
 * glow flag. attach must run first, because overlay stays null until then and present, launchApp
 * and testGlow return early. Glow state lives in three places: the bubble controller's clickAction
 * field, the inAppGlowActive flow, and one cached glowHide runnable on the main handler. Every
 * path that shows a glow re-arms that same pending hide. presentFromSink adds history and sound
 * ownership on top of present, while dismiss and hideRedLight end the glow early.
 */
package app.core

import android.animation.ValueAnimator
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.PixelFormat
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.WindowManager
import android.view.animation.LinearInterpolator
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.telritec.pingtext.MainActivity
import com.telritec.pingtext.R
import com.telritec.pingtext.core.alert.IRedLightSink
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * 应用内短信提醒门面（单例）。
 *
 * 单条提醒的统一出口：[present]（按 [AlertEffects] 响铃/震动）+ 气泡 + 失焦红灯（[showGlow]）
 * 或全屏强通知（无悬浮窗权限或 [OverlayPermissionChecker.isGranted] 为 true 时）。
 */
object AlertController : IRedLightSink {

    /**
     * Bound to the main looper, so glowHide always runs on the main thread, whichever thread
     * scheduled it.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Set once by attach; its isInitialized check is the guard the public entry points use.
     */
    private lateinit var appContext: Context
    /**
     * Built in attach; its clickAction field holds the glow view while one is on screen, and null
     * means no glow window exists.
     */
    private var overlay: SmsPopupController? = null

    /** 最近提醒短信历史（由 [presentFromSink] 写入）。 */
    val history = TimeTracker()

    /** 应用内红灯是否显示中。 */
    val inAppGlowActive = MutableStateFlow(false)
    @Volatile var bubbleSeconds: Int = 180
    /**
     * Callers turn this into milliseconds with a 1000 ms floor, so 0 still shows for 1 s and 30
     * gives 30000 ms.
     */
    @Volatile var glowSeconds: Int = 30
    /**
     * When false, present shows no glow, and showRedLight and testGlow return at once.
     */
    @Volatile var glowEnabled: Boolean = true
    /** 为 true 时声音/震动由核心负责 ⇒ [presentFromSink] 不再响铃、震动。 */
    @Volatile var soundOwnerIsCore = true

    /** 缓存的红灯隐藏 runnable：移除悬浮红灯并置 inAppGlowActive=false。 */
    private val glowHide = Runnable {
        // Handler.removeCallbacks matches this exact instance, which lets every scheduler cancel
        // the previous pending hide before posting a new one.
        val o = overlay
        if (o != null) {
            val view = o.clickAction
            if (view != null) {
                // This is the only place in the file that cancels the infinite-repeat animator, so
                // it stops here, before the window is detached.
                view.isAnimating = false
                view.animator?.cancel()
                view.animator = null
                view.alpha = 1.0f
                // removeView can throw if the view is no longer attached; runCatching swallows
                // that so the resets below still happen.
                runCatching { o.windowManager.removeView(view) }
            }
            // Clearing the field lets the next showGlow add a fresh window.
            o.clickAction = null
        }
        // Reset on every path, even the overlay one, where showGlow itself never sets the flag to
        // true.
        inAppGlowActive.value = false
    }

    /** 启动期一次性绑定（Application 用）：落引用 + 构建气泡管理器 + 注册红灯出站 Sink。 */
    fun attach(context: Context) {
        // A second call does nothing, so the bubble controller, the sink registration and the
        // settings collectors are each created once.
        if (::appContext.isInitialized) return
        val app = context.applicationContext
        appContext = app
        // dismissTask is set here, so the flush-and-unglow branch in dismiss is reached once the
        // queue empties.
        val newOverlay = SmsPopupController(app).apply {
            dismissTask = SettingsInitializer(app, false)
            // Reads bubbleSeconds when invoked rather than when built, so later setting changes
            // apply; nothing is scheduled unless a popup view is up.
            dismissAction = {
                val seconds = bubbleSeconds
                if (popupView != null) scheduleDismiss(seconds)
            }
        }
        overlay = newOverlay
        RedLightBridge.sink = this
        // The stored floating-window settings (and each later change) follow into bubbleSeconds
        // and glowEnabled.
        val ui = AppSettings(app)
        // The scope is not kept anywhere, so nothing in this file cancels these collectors.
        val settingsScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        settingsScope.launch { ui.overlayAutoDismissFlow.collect(BubbleSecondsCollector.INSTANCE) }
        settingsScope.launch { ui.glowEnabledFlow.collect(GlowEnabledEmitter.INSTANCE) }
    }

    /**
     * 单入口：对一条事件做响铃/震动，再按模式出气泡+红灯或全屏强通知。
     * attach 未执行时直接返回。
     */
    fun present(
        request: AlertRequest,
        effects: AlertEffects = AlertEffects.DEFAULT,
    ) {
        if (!::appContext.isInitialized) return

        // ── 响铃/震动 ──
        if (effects.sound || effects.vibrate) {
            // One RingtonePlayer is created lazily and reused through RingtonePlayerHolder;
            // vibration also goes through it, so a vibrate-only alert still creates it.
            val ring = RingtonePlayerHolder.player ?: RingtonePlayer(appContext.applicationContext).also { RingtonePlayerHolder.player = it }
            if (effects.sound) ring.playDefaultTone()
            if (effects.vibrate) TestEffects.vibratePattern(ring)
        }

        // ── 有悬浮窗权限且 isGranted 为 false ⇒ 气泡+红灯；否则全屏强通知 ──
        val mode = if (overlay?.let { Settings.canDrawOverlays(it.context) } == true && !OverlayPermissionChecker.isGranted(appContext)) {
            AlertMode.SYSTEM_OVERLAY
        } else {
            AlertMode.FULLSCREEN_NOTIFICATION
        }

        when (mode) {
            AlertMode.SYSTEM_OVERLAY -> {
                overlay?.show(
                    alert = BubbleAlert(request.alertId, request.ruleName, request.sender, request.body, request.receivedAt),
                    durationSeconds = bubbleSeconds,
                )
                if (glowEnabled) {
                    // showGlow applies the 1 s minimum to this value.
                    showGlow(glowSeconds * 1000L)
                }
            }
            AlertMode.FULLSCREEN_NOTIFICATION -> {
                // 渠道不存在时先创建（高重要性 + 震动 + 指示灯 + 锁屏公开）。
                run {
                    // With no NotificationManager, channel setup is skipped but the notification
                    // below is still posted.
                    val nm = appContext.getSystemService(NotificationManager::class.java) ?: return@run
                    // The channel is created only when absent; an existing channel is never
                    // re-created here.
                    if (nm.getNotificationChannel("pingtext_alert_fullscreen") == null) {
                        val ch = NotificationChannel("pingtext_alert_fullscreen", "重要短信强提醒", NotificationManager.IMPORTANCE_HIGH).apply {
                            description = "无悬浮窗权限或锁屏时的短信强提醒（含红光主题）"
                            enableVibration(true); enableLights(true)
                            lockscreenVisibility = Notification.VISIBILITY_PUBLIC
                        }
                        nm.createNotificationChannel(ch)
                    }
                }
                val alertId = request.alertId
                // The request code is alertId truncated to Int; with FLAG_UPDATE_CURRENT a
                // matching PendingIntent is updated, not duplicated. The same intent serves as
                // both the tap action and the full-screen intent.
                val pi = PendingIntent.getActivity(
                    appContext, alertId.toInt(),
                    Intent(appContext, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
                )
                val notification = NotificationCompat.Builder(appContext, "pingtext_alert_fullscreen")
                    .setSmallIcon(R.drawable.ic_stat_pingtext)
                    .setContentTitle("【${request.ruleName}】${request.sender}")
                    .setContentText(request.body)
                    .setStyle(NotificationCompat.BigTextStyle().bigText(request.body))
                    .setPriority(NotificationCompat.PRIORITY_MAX)
                    .setCategory(NotificationCompat.CATEGORY_MESSAGE)
                    .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                    .setColor(0xFFFF1744.toInt())  // 红光色
                    .setColorized(true)
                    .setAutoCancel(true)
                    .setContentIntent(pi)
                    .setFullScreenIntent(pi, true)
                    .build()
                try {
                    // The id maps alertId into a small band: 12345 gives 345 + 4200 = 4545, and -7
                    // gives 4193, for a range of 3201 to 5199. Alerts whose ids differ by a
                    // multiple of 1000 share a slot, so the later one replaces the earlier. Any
                    // throwable from notify is swallowed.
                    NotificationManagerCompat.from(appContext).notify((alertId % 1_000).toInt() + 4200, notification)
                } catch (_: Throwable) { }
                // 应用内红灯同步显示，按 glowSeconds 定时隐藏。
                if (glowEnabled) {
                    // No overlay window is added on this path; only the flag is set, and glowHide
                    // clears it after at least 1 s.
                    inAppGlowActive.value = true
                    mainHandler.removeCallbacks(glowHide)
                    mainHandler.postDelayed(glowHide, (glowSeconds * 1000L).coerceAtLeast(1000L))
                }
            }
        }
    }

    /** 关闭指定气泡：队列空则关气泡、flush 并立即隐藏红灯；否则切到下一条并重新计时。 */
    fun dismiss(alertId: Long) {
        val o = overlay ?: return
        // Holds bubbleSeconds, not an id; it restarts the timer for the next queued bubble.
        val id = bubbleSeconds
        // removeAll returns false when no queued item had this id, and then nothing else changes.
        val queueGone = o.queue.items.removeAll { it.id == alertId }
        if (queueGone) {
            if (o.queue.items.isEmpty()) {
                o.dismiss()
                if (o.dismissTask != null) {
                    AlertServiceLocator.flush()
                    // A zero delay runs glowHide on the next main-loop turn and cancels any longer
                    // pending hide.
                    stopGlowSoon(0)
                }
            } else {
                o.updateContent()
                o.scheduleDismiss(id)
            }
        }
    }

    /** 通知侧出口：记入历史（同 id 去重）后走 [present]。 */
    fun presentFromSink(n: AlertRequest) {
        // Removing an earlier entry with the same alertId and then appending keeps one record per
        // id, moved to the end.
        history.samples.removeAll { (it as RepostRecord).alertId == n.alertId }
        history.samples.add(
            RepostRecord(
                alertId = n.alertId,
                ruleName = n.ruleName,
                sender = n.sender,
                firedContent = n.body,
                fireAt = n.receivedAt,
            )
        )
        // When the core owns sound, both flags are false and present skips the ringtone block
        // entirely.
        val effects = AlertEffects(sound = !soundOwnerIsCore, vibrate = !soundOwnerIsCore)
        present(n, effects = effects)
    }

    override fun hideRedLight(alertId: Long) {
        // The id is ignored; any glow currently shown is hidden right away.
        stopGlowSoon(0L)
    }

    /**
     * IRedLightSink 入口：可用悬浮窗时出悬浮红灯；否则置 inAppGlowActive=true，glowSeconds 后隐藏。
     */
    override fun showRedLight(alertId: Long, ruleName: String) {
        if (!glowEnabled) return
        val o = overlay
        // The overlay glow is used only when a bubble controller exists, drawing is allowed and
        // isGranted is false; every other case falls through to the in-app flag below.
        if (o != null && Settings.canDrawOverlays(o.context)) {
            if (!::appContext.isInitialized) return
            if (!OverlayPermissionChecker.isGranted(appContext)) {
                showGlow(glowSeconds * 1000L)
                return
            }
        }
        inAppGlowActive.value = true
        mainHandler.removeCallbacks(glowHide)
        mainHandler.postDelayed(glowHide, (glowSeconds * 1000L).coerceAtLeast(1000L))
    }

    /** 在 delayMs 后隐藏红灯（取消已排定的隐藏）。 */
    fun stopGlowSoon(delayMs: Long) {
        // Unlike the show paths there is no floor here, so 0 hides on the next main-loop turn.
        mainHandler.removeCallbacks(glowHide)
        mainHandler.postDelayed(glowHide, delayMs)
    }

    /** 悬浮红灯：未显示且有悬浮窗权限时加窗并循环渐显渐隐；至少 1 秒后隐藏。 */
    private fun showGlow(delayMs: Long) {
        val o = overlay
        // A non-null clickAction means a glow window is already up; then only the hide timer below
        // is extended.
        if (o != null && o.clickAction == null) {
            val ctx = o.context
            if (Settings.canDrawOverlays(ctx)) {
                val view = GlowView(ctx)
                // A full-screen, translucent window that takes neither focus nor touches, so the
                // screen beneath stays usable.
                val lp = WindowManager.LayoutParams(
                    WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or
                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE or
                        WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN,
                    PixelFormat.TRANSLUCENT,
                )
                try {
                    // If addView throws, clickAction stays null and no animator starts, but the
                    // hide timer is still posted.
                    o.windowManager.addView(view, lp)
                    if (!view.isAnimating) {
                        view.isAnimating = true
                        // One cycle rises from 0 to 1 and falls back to 0 over 2400 ms, 1200 ms
                        // each way, and repeats until glowHide cancels it. Each value goes to
                        // GlowAlphaListener.
                        val animator = ValueAnimator.ofFloat(0.0f, 1.0f, 0.0f)
                        animator.duration = 2400L
                        animator.interpolator = LinearInterpolator()
                        animator.repeatCount = ValueAnimator.INFINITE
                        animator.addUpdateListener(GlowAlphaListener(view))
                        animator.start()
                        view.animator = animator
                    }
                    o.clickAction = view
                } catch (_: Throwable) { }
            }
        }
        // Each call re-arms the single hide, so calling again while a glow is up extends it; a
        // delayMs of 500 becomes 1000.
        mainHandler.removeCallbacks(glowHide)
        mainHandler.postDelayed(glowHide, delayMs.coerceAtLeast(1000L))
    }

    /** 拉起应用：以 FLAG_ACTIVITY_NEW_TASK 启动 MainActivity。 */
    fun launchApp() {
        if (!::appContext.isInitialized) return
        try {
            appContext.startActivity(
                Intent(appContext, MainActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        } catch (_: Throwable) { }
    }

    /** 一次性红灯测试：显示 delay 秒。 */
    fun testGlow(delay: Int = 6) { if (!glowEnabled) return
        if (!::appContext.isInitialized) return
        // Uses the same mode test as present: delay 6 shows for 6000 ms, and delay 0 shows for
        // 1000 ms.
        if (overlay?.let { Settings.canDrawOverlays(it.context) } == true && !OverlayPermissionChecker.isGranted(appContext)) showGlow(delay * 1000L)
        else { inAppGlowActive.value = true
            mainHandler.removeCallbacks(glowHide); mainHandler.postDelayed(glowHide, (delay * 1000L).coerceAtLeast(1000L)) }
    }

    /** 气泡一次性测试：不进历史；无悬浮窗权限时返回 false。 */
    fun testBubble(request: AlertRequest): Boolean { val o = overlay ?: return false
        // Unlike presentFromSink, no sound or glow is triggered here.
        if (!Settings.canDrawOverlays(o.context)) return false
        o.show(BubbleAlert(request.alertId, request.ruleName, request.sender, request.body, request.receivedAt), bubbleSeconds)
        return true }
}
