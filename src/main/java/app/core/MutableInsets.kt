/*
 * Holds a set of window insets in Compose snapshot state and serves them through
 * WindowInsetsSource, so readers see updates made with setInsets.
 */
package app.core

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class MutableInsets(initial: InsetValues, private val name: String) : WindowInsetsSource {
    private val insetsState: MutableState<InsetValues> = mutableStateOf(initial)
    val insets: InsetValues get() = insetsState.value
    fun setInsets(insets: InsetValues) { insetsState.value = insets }
    /**
     * Density and layout direction are ignored; the stored values are returned as they are.
     */
    override fun getLeft(density: Density2, layoutDirection: DirectionMode): Int = insets.left
    override fun getTop(density: Density2): Int = insets.top
    override fun getRight(density: Density2, layoutDirection: DirectionMode): Int = insets.right
    override fun getBottom(density: Density2): Int = insets.bottom
    override fun toString(): String = "$name(left=${insets.left}, top=${insets.top}, right=${insets.right}, bottom=${insets.bottom})"
    /**
     * Equality and hash use only the current insets, not the name, so both change after setInsets.
     */
    override fun equals(other: Any?): Boolean = other === this || other is MutableInsets && insets == other.insets
    override fun hashCode(): Int = insets.hashCode()
}
