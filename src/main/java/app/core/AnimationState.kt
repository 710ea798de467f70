/*
 * Keeps an animation's current value in a Compose mutable state, exposed as a read-only State,
 * next to a velocity vector, frame timestamps and a running flag. The converter turns values into
 * vectors and back, including for toString.
 */
package app.core

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf

class AnimationState(
    val converter: CoroutineContextHolder,
    initialValue: Any?,
    initialVelocityVector: FloatBuffer? = null,
    var lastFrameTimeNanos: Long = Long.MIN_VALUE,
    var finishedTimeNanos: Long = Long.MIN_VALUE,
    var isRunning: Boolean = false
) : State<Any?> {
    /**
     * Reads of value go through this state, so Compose readers see each replacement.
     */
    val valueState = mutableStateOf(initialValue)
    // A given vector is copied; a freshly converted one is cleared
    var velocityVector: FloatBuffer = initialVelocityVector?.let { RectConverter.copyOf(it) }
        ?: this.converter.toVector(initialValue).also { it.clearBuffer() }
    override val value: Any? get() = valueState.value
    override fun toString(): String =
        "AnimationState(value=${valueState.value}, velocity=${converter.fromVector(velocityVector)}, " +
            "isRunning=$isRunning, lastFrameTimeNanos=$lastFrameTimeNanos, finishedTimeNanos=$finishedTimeNanos)"
}
