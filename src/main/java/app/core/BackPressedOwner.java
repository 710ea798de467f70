package app.core;
import androidx.activity.OnBackPressedDispatcher;
import androidx.lifecycle.LifecycleOwner;

/**
 * An owner that also exposes the dispatcher receiving back presses.
 */
public interface BackPressedOwner extends LifecycleOwner {
    /**
     * The {@link OnBackPressedDispatcher} that handles back button presses for this owner
     */
    OnBackPressedDispatcher getOnBackPressedDispatcher();
}
