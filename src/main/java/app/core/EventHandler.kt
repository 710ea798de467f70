package app.core

/**
 * 事件处理器：把收到的事件交给处理器
 */
class EventHandler(private val processor: FlowOperator) {
    /**
     * 构造函数：执行事件处理
     * @param processor 事件处理器
     */
    suspend operator fun invoke(payload: EventPayload) {
        // Each payload is passed through unchanged; exceptions reach the caller.
        processor.handle(payload)
    }
}
