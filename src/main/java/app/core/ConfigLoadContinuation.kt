package app.core

/**
 * Runs a RulesLoader over the holder repository through DelayUtils.runOn with
 * AppDefaults.defaultTheme.
 */
private suspend fun ConfigLoadContinuation(): Any? {
    val manager = AppDependencies.repositories.holder
    val selectionScope = AppDefaults.defaultTheme
    return DelayUtils.runOn(RulesLoader(manager, null), selectionScope)
}
