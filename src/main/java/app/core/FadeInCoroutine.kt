/*
 * Animates fadeInAnimation to alpha, with the spec chosen by fastAnimation; it does nothing when
 * the animatable is null.
 */
package app.core

import androidx.compose.material3.I

internal suspend fun FlowOwner.fadeIn(alpha: Float) {
    val animatable = fadeInAnimation ?: return
    val spec = if (fastAnimation) I.lI else I.ll

    animatable.animateTo(alpha, spec)
}
