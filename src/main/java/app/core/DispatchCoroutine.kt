package app.core

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.DispatchCoroutine(block: suspend (FlowCollector3, LongWrapper) -> Unit, receiver: FlowCollector3, pointer: PointerInputChangeData) {
    // The block runs in the caller's coroutine. Only the pointer position is passed on, wrapped in
    // a LongWrapper.
    block(receiver, LongWrapper(pointer.position))
}
