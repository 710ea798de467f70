/*
 * Suspends while passing all five arguments unchanged to PlaybackSync inside runScoped.
 */
package app.core

suspend fun SuspendBlock(
    key: Any?, value: Any?, callback: LazyTimer,
    scope: AnimatableValue, threshold: Float,
) {
    runScoped {
        PlaybackSync(key, value, callback, scope, threshold)
    }
}
