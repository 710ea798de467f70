package app.core;

import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * Base of a redeem outcome (RoleGrantResult, RedeemUsedState, FailureResult); also holds the error
 * icon the result card builds once.
 */
public abstract class CoroutineLauncher {
    public static ImageVector cachedErrorIcon;
}
