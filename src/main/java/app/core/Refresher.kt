/*
 * Triggers a refresh on the source of the owner's current content.
 */
package app.core

suspend fun Refresher(owner: RefreshOwner) {
    val content = owner.content
    content.source.refresh()
}
