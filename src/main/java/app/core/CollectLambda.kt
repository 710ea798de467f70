package app.core

// Reports on every initial-phase load whether the result holds anything.
internal suspend fun collectLambda(src: DataSourceConfig, sink: (Boolean) -> Unit) {
    // This loop never exits normally; only cancellation or a failing load ends it.
    while (true) { sink(!DataLoader.isEmpty(src.load(InputPhase.Initial))) }
}
