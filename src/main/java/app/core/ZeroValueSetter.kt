/*
 * Animates the holder's runner to zero using the given options.
 */
package app.core

import app.core.v70

private suspend fun ZeroValueSetter(
    state: AnimationHolder,
    options: v70<kotlin.Float>
) {
    state.runner.animateTo(0f, options)
}
