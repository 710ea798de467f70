/*
 * Layout modifier that pads its child by its insets, minus what outer modifiers have already
 * consumed. It passes the growing consumed total inward through ConsumedInsetsKey. dispatchEvent
 * reads the outer consumed value and recomputes both states, and measure then applies the
 * remaining padding from paddingState.
 */
package app.core

import androidx.compose.runtime.mutableStateOf

internal class PaddingLayoutModifier(
    private val paddingValues: PaddingValues
) : LayoutModifier, ModifierLocalModifierNode, ModifierLocalConsumer {

    // Insets still to apply here, without those already consumed by outer modifiers
    private val paddingState = mutableStateOf(paddingValues)

    // Insets consumed up to and including this modifier, provided to inner modifiers
    private val contentState = mutableStateOf(paddingValues)

    override val key: ModifierLocalKey
        get() = ConsumedInsetsKey

    override val value: PaddingValues
        get() = contentState.value

    override fun MeasureScope.measure(
        measurable: Measurable,
        constraints: Constraints
    ): MeasureResult {
        // Left and right are absolute sides resolved with layoutDirection, and the child is placed
        // at the left offset.
        val start = paddingState.value.getLeft(this, this.layoutDirection)
        val top = paddingState.value.getTop(this)
        val end = paddingState.value.getRight(this, this.layoutDirection)
        val bottom = paddingState.value.getBottom(this)
        val horizontal = start + end
        val vertical = top + bottom

        // The constraints shrink by the total padding so the child leaves room for it; for
        // example, 20 left plus 20 right with a max width of 300 gives the child at most 260.
        val placeable = measurable.measure(constraints.offset(-horizontal, -vertical))

        // The padding is added back, then clamped, so the reported size stays within the incoming
        // constraints.
        val width = (placeable.width + horizontal).constrainWidth(constraints)
        val height = (placeable.height + vertical).constrainHeight(constraints)

        return layout(width, height) {
            placeable.place(start, top)
        }
    }

    override fun dispatchEvent(scope: Collector) {
        val modifierValues = scope.resolve(ConsumedInsetsKey) as PaddingValues
        // Exclusion drops insets already applied further out, so nested modifiers do not pad
        // twice. Union grows the consumed value handed to inner modifiers.
        paddingState.value = InsetsExclusion(paddingValues, modifierValues)
        contentState.value = InsetsUnion(modifierValues, paddingValues)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Equality depends only on paddingValues, which matches hashCode.
        return other is PaddingLayoutModifier && other.paddingValues == paddingValues
    }

    override fun hashCode(): Int = paddingValues.hashCode()
}
