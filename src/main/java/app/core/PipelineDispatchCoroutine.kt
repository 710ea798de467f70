/*
 * Loads alert settings through the dispatcher's settings source, falls back to defaults on any
 * failure, and then plays the alert for the rule by passing the current continuation to playAlert.
 */
package app.core

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

internal suspend fun dispatchPipeline(dispatcher: AlertEngine, rule: AlertRequest) {
    // 若设置无法读取，回退到默认设置。
    val settings = runCatching { dispatcher.settingsSource.source.initializer.loadSettings() }
      .getOrElse { AlertSettings2() }
    suspendCoroutineUninterceptedOrReturn<Any?> { AlertEngine.playAlert(dispatcher, rule, settings, it) }
}
