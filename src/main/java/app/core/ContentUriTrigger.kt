/*
 * Holds a content URI and whether changes to its descendants also trigger. Equality and hash use
 * both fields, so the same URI with different flags counts as distinct.
 */
package app.core

import android.net.Uri

internal class ContentUriTrigger(
    val triggerForDescendants: Boolean,
    val uri: Uri,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as ContentUriTrigger
        if (uri != other.uri) return false
        return triggerForDescendants == other.triggerForDescendants
    }

    override fun hashCode(): Int {
        val result = uri.hashCode() * 31
        return triggerForDescendants.hashCode() + result
    }
}
