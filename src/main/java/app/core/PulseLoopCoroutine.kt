/*
 * Runs a frame loop that advances the controller's phase on every frame while visible is true; it
 * never returns normally and ends only by cancellation.
 */
package app.core

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.MotionDurationScale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

suspend fun CoroutineScope.PulseLoopCoroutine(visible: MutableState<Boolean>, controller: CoroutineOwner): Nothing {
    // 动画时长缩放；为 0 时表示动画已被关闭，需等待其恢复后再继续逐帧循环
    var durationScale = 1f

    while (true) {
        withFrameNanos {
            durationScale = coroutineContext[MotionDurationScale]?.scaleFactor ?: 1f
            if (visible.value) {
                controller.phaseDelta()
            }
        }
        if (durationScale == 0f) {
            // Suspends until the flow yields a positive scale factor, then the frame loop resumes.
            snapshotFlow { coroutineContext[MotionDurationScale]?.scaleFactor ?: 1f }.first { it > 0f }
        }
    }
}
