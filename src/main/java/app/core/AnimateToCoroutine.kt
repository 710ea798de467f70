/*
 * Moves an AnimationRunner's float value to a target, either directly or through MotionSpecs with
 * a spec picked from elevation levels; nothing happens when the held value is already near the
 * target.
 */
package app.core

suspend fun AnimateToCoroutine(
    animatable: AnimationRunner,
    targetValue: Float,
    useVelocity: Boolean,
    thresholds: ElevationLevels,
    animationSpec: Any,
): Unit {
    val current = (animatable.stateHolder.value as FloatHolder).value
    if (FloatHolder.isNear(current, targetValue)) return
    if (!useVelocity) {
        // Snap to target without animating
        animatable.run(FloatHolder(targetValue))
    } else {
        val velocity = (animatable.stateHolder.value as FloatHolder).value
        // The first near match wins, checked in the order elevation, low, medium, high; with no
        // match, null is passed as the custom spec.
        val customSpec: Any? = when {
            FloatHolder.isNear(velocity, thresholds.elevation) -> RestingInteraction(0L)
            FloatHolder.isNear(velocity, thresholds.low) -> TextMeasure()
            FloatHolder.isNear(velocity, thresholds.medium) -> MediumInteraction()
            FloatHolder.isNear(velocity, thresholds.high) -> ProfileParams()
            else -> null
        }
        MotionSpecs.animateWithSpec(animatable, targetValue, customSpec, animationSpec)
    }
}
