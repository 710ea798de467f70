/*
 * Scales the offset by -1 when reverseDirection is set and takes its vertical or horizontal
 * component by orientation. The result goes to the session's source function.
 */
package app.core

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.flingSuspendAction(state: NestedScrollSession, offset: Long) {
    val func = state.source
    val alignment = state.reverseDirection
    val sign = if (alignment) -1.0f else 1.0f
    val vel = FlingMath.scaleOffset(sign, offset)
    val orientation = state.orientation
    val motion = if (orientation == Orientation.Vertical) {
        FlingMath.verticalComponent(vel)
    } else {
        FlingMath.horizontalComponent(vel)
    }
    func.invoke(this, motion)
}
