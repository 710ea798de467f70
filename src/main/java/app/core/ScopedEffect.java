/*
 * Marker type: an Interaction subtype that adds no members.
 */
package app.core;

import androidx.compose.foundation.interaction.Interaction;

public interface ScopedEffect extends Interaction {
}
