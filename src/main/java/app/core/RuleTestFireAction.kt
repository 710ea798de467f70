/*
 * Plays a test alert for one rule. It finds the rule by id and merges the rule's overrides into
 * clamped global settings. From those settings it picks a sound, then plays it with vibration,
 * glow and a bubble, and writes the result to the log.
 */
package app.core

import android.media.RingtoneManager
import android.net.Uri
import com.telritec.pingtext.core.AlertLevel
import com.telritec.pingtext.core.alert.SoundSource

suspend fun RuleTestFireAction(
    state: AlertTestViewModel,
    workRequest: suspend () -> List<AlertRule>,
    capability: String
) {
    val list: List<AlertRule> = runCatching { workRequest.invoke() }.getOrDefault(emptyList())
    // A failed load gives an empty list, so no rule matches and only the log line below is
    // written.
    val rule = list.firstOrNull { it.id == capability }
    if (rule == null) {
        state.appendLog("按规则试放：规则不存在或已停用")
        return
    }
    // Default settings are used when no loader is set, it yields nothing or it fails.
    val preview = runCatching { @Suppress("UNCHECKED_CAST") (state.glowPolicy as (suspend () -> AlertSettings2?)?)?.invoke() ?: AlertSettings2() }.getOrDefault(AlertSettings2())
    val clamped = preview.clamped()
    val merged = if (rule == null) clamped else SettingsResolver.resolve(clamped, rule.overrides)
    // A blank custom URI counts as absent, so a CUSTOM_FILE source then falls back to the
    // notification sound.
    val cp = merged.customSoundUri?.takeUnless { it.isBlank() }
    val sound = when (merged.soundSource) {
        SoundSource.PHONE_RINGTONE -> RuleSound(SoundSource.PHONE_RINGTONE, null, "手机铃声")
        SoundSource.CUSTOM_FILE -> {if (cp != null) RuleSound(SoundSource.CUSTOM_FILE, cp, "自定义音频") else RuleSound(SoundSource.NOTIFICATION_SOUND, null, "系统通知音（自定义音频缺失回退）")}
        SoundSource.NOTIFICATION_SOUND -> RuleSound(SoundSource.NOTIFICATION_SOUND, null, "系统通知音")
    }
    val rm = state.notifier
    when (sound.source) {
        SoundSource.PHONE_RINGTONE -> {
            // Type 1 is RingtoneManager.TYPE_RINGTONE; with no default ringtone, or when play
            // returns false, the default tone plays instead.
            val ringtoneUri = RingtoneManager.getActualDefaultRingtoneUri(rm.context, 1)
            if (ringtoneUri != null && rm.play(ringtoneUri)) Unit
            else rm.playDefaultTone()
        }
        SoundSource.CUSTOM_FILE -> {
            val customUri = sound.uri?.let(Uri::parse)
            if (customUri != null && rm.play(customUri)) Unit
            else rm.playDefaultTone()
        }
        else -> rm.playDefaultTone()
    }
    TestEffects.vibratePattern(rm)
    AlertController.testGlow(6)
    // The clock is read for both time fields; the sender is the first matcher's value, or a fixed
    // fallback when the rule has no matchers.
    val i = AlertRequest(
        state.clock(),
        rule.name + "（试放）",
        rule.matchers.firstOrNull()?.value ?: "1069",
        "【试放】按规则「${rule.name}」的生效配置试听：声音走${sound.label}" +
            "，红光与悬浮胶囊按全局参数展示。",
        state.clock(),
        AlertLevel.NORMAL,
        null,
    )
    // testBubble reports whether the bubble could be shown; false is logged as a missing
    // permission.
    val testBubble = AlertController.testBubble(i)
    state.appendLog("按规则试放「${rule.name}」：声源=${sound.label}，震动✔ 红光✔ 悬浮窗${if (testBubble) "✔" else "✗ 无权限"}")
}

/** The sound a rule test fire plays: its source, the custom file if any, and its label. */
private class RuleSound(val source: SoundSource, val uri: String?, val label: String)
