/*
 * Wraps a click handler node as a suspend function that hands each input scope to the node's
 * pointer input handling.
 */
package app.core

class CollectSuspendLambda(
    val upstream: ClickHandlerNode,
) : suspend (InputScope) -> Unit {
    override suspend fun invoke(scope: InputScope) {
        upstream.handlePointerInput(scope)
    }
}
