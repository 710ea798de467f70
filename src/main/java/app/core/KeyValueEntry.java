/*
 * Modifier element that exposes a ProvidableModifierLocal key and the value supplied for it.
 */
package app.core;
import androidx.compose.ui.modifier.ProvidableModifierLocal;
import androidx.compose.ui.Modifier;

public interface KeyValueEntry extends Modifier.Element {
    ProvidableModifierLocal getKey();

    Object getValue();
}
