package app.core;
import androidx.savedstate.SavedStateRegistry;
import androidx.lifecycle.LifecycleOwner;

/**
 * Exposes the SavedStateRegistry that holds this owner's saved state.
 */
public interface SavedStateHolder extends LifecycleOwner {
   SavedStateRegistry getSavedStateRegistry();
}
