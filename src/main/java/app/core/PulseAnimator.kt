/*
 * Animates the controller's pulseProgress to 1 over 225 ms, suspending the caller until animateTo
 * returns.
 */
package app.core

import androidx.compose.animation.core.tween
import app.core.Uj

/**
 * 脉冲动画触发器
 */
class PulseAnimator(private val controller: ViewModelOwner) {
    /**
     * 构造函数：执行脉冲动画
     * @param controller 持有脉冲动画的控制器
     */
    suspend fun pulse() {
        controller.pulseProgress.animateTo(1f, tween(durationMillis = 225, easing = Uj.I))
    }
}
