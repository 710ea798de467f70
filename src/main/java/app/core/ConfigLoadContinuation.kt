package app.core

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs a RulesLoader over the rules repository on the IO dispatcher.
 */
class ConfigLoadContinuation : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val manager = AppDependencies.getRepositories().rulesRepository
        val selectionScope = Dispatchers.IO
        @Suppress("UNCHECKED_CAST")
        return withContext(selectionScope, RulesLoader(manager, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?)
    }
}
