package app.core

/**
 * Returns the remote repository's fetchConfig result; any failure reaches the caller.
 */
private suspend fun ConfigFetchContinuation(): Any? {
    val phoneManager = AppDependencies.repositories.remote
    return phoneManager.fetchConfig()
}
