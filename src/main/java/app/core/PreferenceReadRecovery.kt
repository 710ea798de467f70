package app.core

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import androidx.work.impl.constraints.ConstraintsState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import java.io.IOException

/**
 * DataStore 读取时 `Flow.catch` 的处理：只恢复 I/O 错误（发出空的 Preferences），
 * 其他异常原样重抛。
 */
internal suspend fun FlowCollector<Preferences>.preferenceReadRecovery(cause: Throwable) {
    // Only an IOException recovers, with empty Preferences so readers get defaults. Every other
    // exception propagates.
    if (cause is IOException) {
        emit(emptyPreferences())
        return
    }
    throw cause
}

/** A preference stream whose read errors recover as above. */
fun Flow<Preferences>.recoverReads(): Flow<Preferences> = catch { preferenceReadRecovery(it) }

internal suspend fun FlowCollector<ConstraintsState>.recoverElements(payload: Array<ConstraintsState>) {
    // Returns ConstraintsMet when the array is empty or holds nothing else.
    val value = payload.firstOrNull { it != ConstraintsState.ConstraintsMet } ?: ConstraintsState.ConstraintsMet
    emit(value)
}
