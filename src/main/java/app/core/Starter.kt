/*
 * Starts the given store by passing it to SessionStore.start.
 */
package app.core

suspend fun Starter(store: SessionStore) {
    SessionStore.start(store)
}
