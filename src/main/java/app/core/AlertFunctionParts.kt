/*
 * Stops the ringtone when the composable that set up the effect leaves the composition.
 */
package app.core

import androidx.compose.runtime.DisposableEffectResult

/** DisposableEffect 的收尾：离开时停止 [player] 的铃声。 */
class RingtoneLambda(private val player: RingtonePlayer, @Suppress("UNUSED_PARAMETER") kind: Int) : DisposableEffectResult {
    override fun dispose() = player.stop()
}
