/*
 * Acts as a traversal callback whose behaviour depends on kind, with every call sharing one
 * mutable holder. Kind 0 is a predicate that picks keys absent from the held Bundle. Kinds 1 to 3
 * record PointerHoverIconModifier nodes that override the icon. Any other kind collects the scope
 * of each visited node into a list kept in the holder.
 */
package app.core

import android.os.Bundle

class PrefetchTraversalLambda(
  private val state: ValueHolder,
  private val kind: Int,
) : LambdaBase(1), Function1<Any?, Any?> {
  override fun invoke(p1: Any?): Any {
    return when (kind) {
      0 -> {
        val key = p1 as String
        // If no Bundle is held, every key counts as absent and the result is true.
        val b = state.value as Bundle?

        b?.containsKey(key) != true
      }
      1 -> {
        val iconModifier = p1 as PointerHoverIconModifier
        // The first overriding node is taken even if it is not initialized. After that, only
        // initialized overriding nodes replace it, so the last such node visited wins.
        if (state.value == null && iconModifier.iconOverridden) {
          state.value = iconModifier
        } else if (state.value != null && iconModifier.isInitialized && iconModifier.iconOverridden) {
          state.value = iconModifier
        }
        true
      }
      2 -> {
        val iconModifier = p1 as PointerHoverIconModifier
        if (iconModifier.iconOverridden) {
          state.value = iconModifier
          // An initialized override stops descent into its subtree. An uninitialized one lets its
          // children be visited, and they may replace it.
          if (iconModifier.isInitialized) {
            TraversalAction.SkipSubtreeAndContinueTraversal
          } else {
            TraversalAction.ContinueTraversal
          }
        } else {
          TraversalAction.ContinueTraversal
        }
      }
      3 -> {
        val iconModifier = p1 as PointerHoverIconModifier
        if (iconModifier.isInitialized && iconModifier.iconOverridden) {
          state.value = iconModifier
        }
        true
      }
      else -> {
        val node = p1 as TraversalTarget
        val scope = (node as app.core.TaggedValue).scope
        @Suppress("UNCHECKED_CAST")
        var collected = state.value as MutableList<PrefetchScopeItem>?
        if (collected != null) {
          collected.add(scope)
        } else {
          collected = mutableListOf(scope)
        }
        state.value = collected
        // The subtree is skipped, so scopes nested under a collected node are not added.
        TraversalAction.SkipSubtreeAndContinueTraversal
      }
    }
  }
}
