package app.core

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager

/** 单项测试的震动：短-长-短。 */
object TestEffects {
    @JvmStatic
    fun vibratePattern(player: RingtonePlayer) {
        val ctx = player.context
        val vibrator = if (Build.VERSION.SDK_INT >= 31) ctx.getSystemService(VibratorManager::class.java)?.defaultVibrator
        else ctx.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator
        runCatching { vibrator?.vibrate(VibrationEffect.createWaveform(longArrayOf(0, 150, 120, 500, 120, 150), -1)) }
    }
}
