package app.core

import androidx.compose.ui.modifier.ModifierLocalConsumer

// Kind 0 refreshes the node; any other kind tells the node's element, which must be a
// ModifierLocalConsumer, that its modifier locals were updated.
internal class ModifierUpdateAction(private val target: ElementNode, private val kind: Int) : () -> Unit {
    override fun invoke() {
        // Any non-zero kind casts the element, which throws ClassCastException unless it is a
        // ModifierLocalConsumer.
        when (kind) {
            0 -> target.updateModifierLocals()
            else -> (target.element as ModifierLocalConsumer).onModifierLocalsUpdated(target)
        }
    }
}
