package app.core

/**
 * Suspends until RangeUtils.emitAll has emitted from cache into this collector.
 */
internal suspend fun ValueCollector.ruleCountCoroutine(cache: DataCache) {
    RangeUtils.emitAll(this, cache)
}
