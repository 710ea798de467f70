package app.core;

/**
 * An owner that also exposes the dispatcher receiving back presses.
 */
public interface BackPressedOwner extends LoadResult {
    /**
     * The {@link Controller} that handles back button presses for this owner
     */
    Controller getOnBackPressedDispatcher();
}
