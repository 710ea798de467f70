package app.core;
import androidx.core.view.accessibility.AccessibilityViewCommand;

/**
 * Has no members; all behaviour comes from AccessibilityViewCommand.CommandArguments.
 */
public abstract class CleanupTaskBase extends AccessibilityViewCommand.CommandArguments {
}
