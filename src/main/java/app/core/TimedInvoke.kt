package app.core

class TimedInvoke(private val block: suspend (FlowCollector3, LongWrapper) -> Any?, private val key: FlowCollector3, private val timing: PointerInputChangeData) {
    suspend fun run() { val position = timing.position
        // Only the pointer position reaches the block, wrapped in a LongWrapper.
        val wrapped = LongWrapper(position)
        block(key, wrapped) }
}
