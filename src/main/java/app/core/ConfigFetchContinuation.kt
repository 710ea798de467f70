package app.core

/**
 * Returns the global alert settings from the settings loader; any failure reaches the caller.
 */
class ConfigFetchContinuation : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val phoneManager = AppDependencies.getRepositories().initializer
        return phoneManager.loadSettings()
    }
}
