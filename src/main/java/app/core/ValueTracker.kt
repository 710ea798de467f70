/*
 * Wraps an arbitrary source in a derived snapshot state and compares trackers by their source.
 */
package app.core

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.suspendCancellableCoroutine

class ValueTracker(val source: Any?) {

    /**
     * Null when there is no source; otherwise each read yields a SourceSnapshot of this tracker
     * and the source, cached by derivedStateOf.
     */
    private val derived: State<Any>? = if (source != null) {
        derivedStateOf { SourceSnapshot(this, source) }
    } else null

    fun currentValue(): Any {
        derived?.let { it.value as SourceSnapshot }
        throw NullPointerException()
    }

    private val stateHolder: MutableState<Any> = mutableStateOf(IntValue(1))

    suspend fun collectWith(consumer: Any): Nothing = suspendCancellableCoroutine {
        throw NullPointerException()
    }

    /**
     * Reads the derived value and discards it; the frame time l is not used.
     */
    fun onFrame(l: Long) {
        derived?.let { it.value as SourceSnapshot }
    }

    override fun toString(): String {
        source.toString()
        derived.toString()
        throw NullPointerException()
    }


    override fun hashCode(): Int {
        throw NullPointerException()
    }

    /**
     * Two trackers are equal when they are the same instance or when their sources are equal by
     * equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ValueTracker) return false
        if (source != other.source) return false
        return true
    }
}
