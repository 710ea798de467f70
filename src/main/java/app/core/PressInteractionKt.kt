/*
 * Provides a composable that turns an InteractionSource's press interactions into a remembered
 * Boolean State, which reads true while any press is still held.
 */
package app.core

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

object PressInteractionKt {
    @Composable
    fun collectIsPressedAsState(interactions: InteractionSource): State<Boolean> {
        val state = remember { mutableStateOf(false) }
        // Keyed on the source, so a different source restarts collection with a fresh, empty press
        // list, while the same state object is kept.
        LaunchedEffect(interactions) {
            // Pressed while at least one press has not been released or cancelled
            val presses = mutableListOf<PressInteraction.Press>()
            interactions.interactions.collect { interaction ->
                when (interaction) {
                    is PressInteraction.Press -> presses.add(interaction)
                    is PressInteraction.Release -> presses.remove(interaction.press)
                    is PressInteraction.Cancel -> presses.remove(interaction.press)
                }
                // Recomputed after every interaction, including kinds that change nothing.
                state.value = presses.isNotEmpty()
            }
        }
        return state
    }
}
