/*
 * Sends Unit to the task and returns Success holding either Unit or a FailureCause with the thrown
 * exception.
 */
package app.core

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.RunCatchingCoroutine(task: UnitSink, unit: Unit): Success {
    val result = runCatching { task.send(unit) }
    val outcome = if (result.isFailure) FailureCause(result.exceptionOrNull()) else Unit
    return Success(outcome)
}
