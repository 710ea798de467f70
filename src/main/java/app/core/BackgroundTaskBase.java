package app.core;

/**
 * Has no members; all behaviour comes from CoroutineLauncher.
 */
public abstract class BackgroundTaskBase extends CoroutineLauncher {
}
