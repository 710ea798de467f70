/*
 * Suspends while the session store refreshes its session.
 */
package app.core

internal suspend fun stepLambda(owner: SessionStore) { owner.refreshSession() }
