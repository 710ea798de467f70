package app.core;

public interface SharedScope extends LifecycleScope, CoroutineScopeHolder {
    /**
     * DEFAULT exposes ScopeDefaults.DEFAULT through this interface.
     */
    ScopeDefaults DEFAULT = ScopeDefaults.DEFAULT;
}
