/*
 * Suspends until the lazy timer's awaitTimer call returns.
 */
package app.core

internal suspend fun handlerRunLambda(timer: LazyTimer) { timer.awaitTimer() }
