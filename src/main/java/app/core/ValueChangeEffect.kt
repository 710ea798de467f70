/*
 * Pushes a new key into a callback holder and passes the holder's snapshot to the change listener.
 * It does nothing when the key equals the holder's current state value.
 */
package app.core

import androidx.compose.runtime.State

class ValueChangeEffect(private val key: Any?, private val holder: Callback, private val valueState: State<*>, private val onChangeState: State<*>) {
    suspend fun run() {
        if (key == holder.getState().value) return
        val defaults = Defaults.I
        Callback.updateValue(holder, key, valueState.value as ValueSnapshot)
        val defaultsAfterUpdate = Defaults.I
        (onChangeState.value as Function1<Any?, Unit>?)?.invoke(holder.snapshot())
    }
}
