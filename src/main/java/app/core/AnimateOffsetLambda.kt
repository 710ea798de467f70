/*
 * Animates the owner's offset to 0 through a tween of 150 with standard easing.
 */
package app.core

internal suspend fun animateOffsetLambda(owner: ViewModelOwner) {
    AnimationRunner.animateTo(owner.offset, 0.0f, AnimationFactory.tween(150, easing = Easings.standard))
}
