package app.core

class MainScopeSuspendLambda : suspend (DataSourceConfig) -> Any? {
    /**
     * Suspends until awaitEvent returns for the Main pass, and returns its result unchanged.
     */
    override suspend fun invoke(scope: DataSourceConfig): Any? =
        EventAwaiting.awaitEvent(scope, EventPass.Main)
}
