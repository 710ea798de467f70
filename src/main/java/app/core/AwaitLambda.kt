/*
 * Suspends on the await of the refresher held by the owner's owner.
 */
package app.core

internal suspend fun awaitLambda(owner: RefreshOwner) { owner.owner.refresher.await() }
