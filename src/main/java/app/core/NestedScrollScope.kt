/*
 * Passes scroll and fling amounts up a chain of ancestor nodes of this type. Attaching registers
 * the node, a scope resolver and a new scope with settingsSource. Each handler lets its local
 * source consume first where it has one, then asks the nearest attached ancestor with what remains
 * and adds both results.
 */
package app.core

import kotlinx.coroutines.CoroutineScope

class NestedScrollScope(
    val selectionManager: SelectionManager,
    val settingsSource: SettingsSource,
) : DrawModifierBase(), PointerInputModifier {

        private val tag: Any = "o.CD"
    override  fun getTag(): Any {
        return tag
    }
    override  fun onAttach() {
        settingsSource.node = this
        settingsSource.scopeProvider = { resolveScope() }
        settingsSource.scope = createScope()
    }

    override  fun onDetach() {
        // Another node may have registered since; its registration is left in place.
        if (settingsSource.node === this) {
            settingsSource.node = null
        }
    }

    // The nearest attached ancestor's scope wins; otherwise the one stored on attach.
    fun resolveScope(): CoroutineScope {
        val node = if (isAttached) Range.findAncestor(this) as NestedScrollScope? else null
        return if (node != null) {
            node.resolveScope()
        } else {
            // Reached only at the chain's root; throws when no scope was stored on attach.
            settingsSource.scope as CoroutineScope?
                ?: error("in order to access nested coroutine scope you need to attach dispatcher to the `Modifier.nestedScroll` first.")
        }
    }

    suspend fun onPreFling(velocity: Long): Long {
        val node = if (isAttached) Range.findAncestor(this) as NestedScrollScope? else null
        val preFling = if (node != null) node.onPreFling(velocity) else 0L
        Velocity.subtract(velocity, preFling)
        return Velocity.add(preFling, 0L)
    }

    suspend fun onPostScroll(consumed: Long, available: Long): Long {
        // The selection manager consumes first; the ancestor then sees consumed grown and
        // available shrunk by that share.
        val consumed2 = selectionManager.dispatchPostScroll(consumed, available)
        val node = if (isAttached) Range.findAncestor(this) as NestedScrollScope? else null
        val onPostScroll = if (node != null) node.onPostScroll(
                Velocity.add(consumed, consumed2),
                Velocity.subtract(available, consumed2)
            ) else 0L
        return Velocity.add(consumed2, onPostScroll)
    }

    fun onPostFling(intPostFling: Int, source: Long): Long {
        val node = if (isAttached) Range.findAncestor(this) as NestedScrollScope? else null
        val onPostFling = if (node != null) node.onPostFling(intPostFling, source) else 0L
        Offset.subtract(source, onPostFling)
        return Offset.add(onPostFling, 0L)
    }

    fun onPreScroll(available: Long, source: Long, longScroll: Int): Long {
        val manager = selectionManager
        val car = if (manager.enabled) manager.owner as OffsetOwner else null
        // A local share exists only when selection is enabled and the owner has frozen delta left;
        // the source is converted, consumed from frozen and scaled.
        val offset = if (car != null && !car.frozen.isEmpty()) car.scaleDelta(car.toOffset(car.frozen.consume(car.toOffset(car.fromFloat(source))))) else 0L
        val node = if (isAttached) Range.findAncestor(this) as NestedScrollScope? else null
        // The ancestor gets available plus and source minus the local share; no ancestor
        // contributes 0.
        return Offset.add(offset, node?.onPreScroll(Offset.add(available, offset), Offset.subtract(source, offset), longScroll) ?: 0L)
    }
}
