/*
 * Runs the delayed callback body in a scope, then completes completion after that returns.
 */
package app.core

suspend fun delayedCallbackAction(
    value: Any,
    block: ValueBlock,
    handler: LazyTimer,
    completion: AnimatableValue
) {
    runScoped { delayedCallbackBody(value, block, handler, completion) }
    completion.complete()
}
