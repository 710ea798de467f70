package app.core

import android.content.Context
import androidx.compose.runtime.DisposableEffectResult

/** 一个 Activity 组件（厂商设置页），[AlertFunction] kind 1 用 resolveActivity 检查它是否存在。 */
class ActivityComponent(@JvmField val packageName: String, @JvmField val className: String)

/** 系统/厂商设置页的来源：持有应用 Context。 */
class SettingsSource(@JvmField val context: Context)

/** DisposableEffect 的收尾：离开时停止 [player] 的铃声。 */
class RingtoneLambda(private val player: RingtonePlayer, @Suppress("UNUSED_PARAMETER") kind: Int) : DisposableEffectResult {
    override fun dispose() = player.stop()
}
