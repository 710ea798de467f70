package app.core;

/**
 * Exposes the StateRegistry that holds this owner's saved state.
 */
public interface SavedStateHolder extends LoadResult {
   StateRegistry getSavedStateRegistry();
}
