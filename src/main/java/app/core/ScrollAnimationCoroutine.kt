/*
 * Runs a decay fling along the scroll axis and stores the fling's result back into timestamp. The
 * component for the current orientation is picked and flipped by reverseIfNeeded, then flung under
 * DecayFling's motionScale. The result is flipped back and written into that same component, and
 * the other axis stays unchanged.
 */
package app.core

internal suspend fun SourceHolder2.scrollAnimation(
    offset: OffsetOwner,
    timestamp: TimestampHolder,
    delay: Long
) {
    val scrollScope = FlingScrollScope(offset, this)
    val flingBehavior = offset.flingBehavior
    val previous = timestamp.value
    val max = offset.reverseIfNeeded(
        if (offset.orientation == ScrollOrientation.Horizontal) VelocityMath.x(delay) else VelocityMath.y(delay)
    )
    // The cast assumes flingBehavior is a DecayFling; any other type throws ClassCastException.
    val decayFling = flingBehavior as DecayFling
    val consumed = DelayUtils.withContextOf(
        { decayFling.performFling(scrollScope, max) },
        decayFling.motionScale
    )

    val nextValue = offset.reverseIfNeeded((consumed as Number).toFloat())
    timestamp.value = if (offset.orientation == ScrollOrientation.Horizontal) {
        VelocityMath.copy(previous, x = nextValue)
    } else {
        VelocityMath.copy(previous, y = nextValue)
    }
}
