/*
 * Shows incoming SMS alerts in a window-manager popup that keeps up to eight queued alerts and
 * displays the newest. show queues the alert, adds the view on first use, refreshes the text and
 * restarts the countdown. dismiss removes the view and empties the queue. Timers run on a
 * main-looper Handler, and expireTime links scheduleDismiss to the remaining seconds that
 * updateContent shows.
 */
package app.core

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.WindowManager

class SmsPopupController(val context: Context) {

    val windowManager =
        context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    val handler = Handler(Looper.getMainLooper())
    val queue = BubbleQueue().apply {
        capacity = 8
        items = ArrayDeque()
    }

    var layoutParams: WindowManager.LayoutParams? = null
    var dismissAction: (() -> Unit)? = null
    var dismissTask: SettingsInitializer? = null
    var countdownTask: InvalidationRunnable? = null
    var clickAction: GlowView? = null
    var popupView: SmsPopupView? = null
    var expireTime = 0L
    var swipeTracker: android.view.VelocityTracker? = null

    fun show(alert: BubbleAlert, durationSeconds: Int) {
        val items = queue.items
        @Suppress("UNCHECKED_CAST")
        items.removeAll(AlertFunction(alert, 0) as (BubbleAlert) -> Boolean)
        // Evicting the oldest entry when the deque is full keeps it at 8 or fewer after addLast.
        if (items.size >= queue.capacity) {
            items.removeFirst()
        }
        items.addLast(alert)
        if (popupView == null) {
            val popupView = SmsPopupView(
                context,
                AlertFunction(this, 4),
                PopupCallback(this, 1),
                PopupCallback(this, 2),
                PopupCallback(this, 3),
                WindowDragListener(this)
            )
            val density = context.getResources().getDisplayMetrics().density
            val params = WindowManager.LayoutParams(
                -2,
                -2,
                2038,
                8,
                -3
            ).apply {
                gravity = Gravity.END or Gravity.CENTER_VERTICAL
                // Converts 12dp to pixels, for example 36 px at density 3.0, measured from the end
                // edge.
                x = (12f * density).toInt()
            }

            // If addView throws, popupView and layoutParams stay null, updateContent returns
            // early, and the next show tries to add the window again.
            runCatching {
                windowManager.addView(popupView, params)
                this.popupView = popupView
                layoutParams = params
            }
        }
        updateContent()
        scheduleDismiss(durationSeconds)
    }

    fun dismiss() {
        // The pending countdown is cancelled first so it cannot run against a view that has been
        // removed.
        countdownTask?.let { handler.removeCallbacks(it) }
        countdownTask = null
        popupView?.let { view ->
            runCatching { windowManager.removeView(view) }
        }
        popupView = null
        layoutParams = null
        queue.items.clear()
    }

    fun updateContent() {
        val view = popupView ?: return
        val items = queue.items
        val alert = items.lastOrNull()
        val count = items.size
        view.alert = alert
        // The counter appears only when two or more alerts are queued.
        val countSuffix = if (count <= 1) "" else "$count ×"
        view.titleView.text = "🔔 新短信$countSuffix"
        view.senderView.text =
            alert?.let { "【${it.tag}】" } ?: "新短信"
        view.fromView.text = alert?.let { "来自：${it.sender}" } ?: ""
        view.bodyView.text = alert?.body ?: ""
        val moreView = view.moreView
        moreView.text =
            if (count > 1) {
                "还有 ${count - 1} 条"
            } else {
                ""
            }
        moreView.visibility = if (count > 1) View.VISIBLE else View.GONE
        // Adding 999 rounds the remaining milliseconds up to whole seconds: 1500 ms gives 2 and 1
        // ms gives 1. A past deadline clamps to 0.
        val seconds = ((expireTime - System.currentTimeMillis() + 999) / 1000L)
            .toInt()
            .coerceAtLeast(0)
        view.setRemaining(seconds)
    }

    fun scheduleDismiss(seconds: Int) {
        // The deadline is computed from the clamped seconds, not the raw argument.
        expireTime = System.currentTimeMillis() + DurationFormatter.clampSeconds(seconds) * 1000L
        countdownTask?.let { handler.removeCallbacks(it) }
        // Any earlier countdown is removed before the new one is posted, so at most one is queued
        // from here.
        countdownTask = InvalidationRunnable(this, 3)
        handler.post(countdownTask!!)
    }
}
