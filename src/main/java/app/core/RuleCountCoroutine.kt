package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * Suspends until emitAll has emitted from cache into this collector.
 */
internal suspend fun FlowCollector<Any?>.ruleCountCoroutine(cache: Flow<Any?>) {
    emitAll(cache)
}
