/*
 * Data for the alert bubbles and for how an alert is shown: one queued alert, the two presentation
 * modes, and the sound and vibration switches.
 */
package app.core

/** 气泡队列中的一条提醒：[id] 提醒 id，[tag] 规则名，[sender] 发送者，[body] 正文，[ts] 收到时间。 */
class BubbleAlert(
    @JvmField val id: Long,
    @JvmField val tag: String,
    @JvmField val sender: String,
    @JvmField val body: String,
    @JvmField val ts: Long,
)

/** 提醒的呈现方式：气泡+悬浮红灯，或全屏强通知。 */
enum class AlertMode { SYSTEM_OVERLAY, FULLSCREEN_NOTIFICATION }

/** [AlertController.present] 的响铃/震动开关。 */
data class AlertEffects(val sound: Boolean, val vibrate: Boolean) {
    companion object {
        @JvmField val DEFAULT = AlertEffects(sound = true, vibrate = true)
    }
}
