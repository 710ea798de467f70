/*
 * Keeps a stepped slider's value in Compose state and turns horizontal drags into in-range values.
 * dragBy adds each delta, plus any pending accumulated drag, to a raw pixel position. It snaps
 * that position to a step between the thumb-centre bounds and maps it back into the value range. A
 * changed value goes to onValueChange, or to snapTo when no listener is set.
 */
package app.core

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import kotlin.math.max
import kotlin.math.min

class SliderValueState(
    initial: Float,
    val steps: Int,
    var onValueChangeFinished: (() -> kotlin.Unit)?,
    val range: ClosedFloatingPointRange<Float>
) : ValueState {

    var onValueChange: ((Float) -> kotlin.Unit)? = null

    var dragging: Boolean = false

    private val currentValue = mutableFloatStateOf(initial)
    private val stepOffsets = SliderMath.stepOffsets(steps)

    var width: Int by mutableIntStateOf(0)
    var offset: Float by mutableFloatStateOf(0f)

    private val thumbWidthPx = mutableFloatStateOf(0f)
    private val isDragging = mutableStateOf(false)
    private val dragCallback = ActionLambda2(this, 14)
    private val rawValue = mutableFloatStateOf(
        SliderMath.remap(
            range.start,
            range.endInclusive,
            initial,
            0f,
            0f
        )
    )
    private val accumulatedDrag = mutableFloatStateOf(0f)
    private val dragEndCallback = DragEndAction(this, 1)
    private val velocityTracker = ThreadSafeSlot()

    override fun dragBy(delta: Float) {
        // The thumb centre can travel from half its width up to the track width minus half its width.
        val trackLength = width.toFloat() - thumbWidthPx.floatValue / 2f
        // The max and min keep the bounds ordered, e.g. width 200 with thumb 20 gives 10..190, and
        // width 0 gives 0..0.
        val maxX = max(trackLength, 0f)
        val minX = min(thumbWidthPx.floatValue / 2f, maxX)
        this.rawValue.floatValue = this.rawValue.floatValue + delta + this.accumulatedDrag.floatValue
        // Pending drag is folded in once and then cleared, so it is never applied twice.
        this.accumulatedDrag.floatValue = 0f
        val snappedX = SliderMath.snapToStep(this.rawValue.floatValue, minX, maxX, this.stepOffsets)
        val newValue = SliderMath.remap(minX, maxX, snappedX, range.start, range.endInclusive)
        // An unchanged value skips the callback, so small moves within one step fire nothing.
        if (newValue != this.currentValue.floatValue) {
            onValueChange?.invoke(newValue) ?: snapTo(newValue)
        }
    }

    fun snapTo(value: Float) {
        // The value is clamped into range before snapping, so values outside the range land on a
        // valid step.
        currentValue.floatValue = SliderMath.snapToStep(RangeUtils.clamp(value, range.start, range.endInclusive), range.start, range.endInclusive, stepOffsets)
    }

    /**
     * Reports where the clamped current value lies within the range, via SliderMath.fraction.
     */
    fun valueFraction(): Float =
        SliderMath.fraction(range.start, range.endInclusive, RangeUtils.clamp(currentValue.floatValue, range.start, range.endInclusive))
}
