package app.core

import androidx.datastore.preferences.core.PreferencesFactory
import java.io.IOException

/**
 * DataStore 读取时 `Flow.catch` 的处理：只恢复 I/O 错误（发出空的 Preferences），
 * 其他异常原样重抛。
 */
internal suspend fun FlowCollector2.preferenceReadRecovery(cause: Throwable) {
    // Only an IOException recovers, with empty Preferences so readers get defaults. Every other
    // exception propagates.
    if (cause is IOException) {
        emit(PreferencesFactory.createEmpty())
        return
    }
    throw cause
}

internal suspend fun FlowCollector2.recoverElements(payload: Array<Element>) {
    // Returns NoOpHandler when the array is empty or holds nothing else.
    val value = payload.firstOrNull { it != NoOpHandler } ?: NoOpHandler
    emit(value)
}
