/*
 * Flow operator that runs the producer block like its parent ScopedBlock, then requires the
 * producer channel to be closed for send when the block returns. If it is not closed, it throws
 * IllegalStateException. createCopy rebuilds the operator with a new context, capacity and
 * overflow policy but keeps the same owner.
 */
package app.core

class CallbackFlowCoroutine(
    val owner: ListenerRegistrar,
    context: CoroutineContext2,
    capacity: Int,
    overflow: OverflowPolicy
) : ScopedBlock(owner, context, capacity, overflow) {
    override suspend fun invokeBlock(payload: EventPayload) {
        super.invokeBlock(payload)

        // The block has to end in awaitClose, which only returns once the channel is closed
        val scope = payload as ProducerCoroutine
        // An open channel here means the block returned without waiting for closure, so a
        // registered listener could stay attached.
        if (!scope.channel.isClosedForSend()) {
            throw IllegalStateException(
                "'awaitClose { yourCallbackOrListener.cancel() }' should be used in the end of callbackFlow block.\n" +
                    "Otherwise, a callback/listener may leak in case of external cancellation.\n" +
                    "See callbackFlow API documentation for the details."
            )
        }
    }

    override fun createCopy(
        context: CoroutineContext2,
        capacity: Int,
        overflow: OverflowPolicy
    ): FlowOperator {
        return CallbackFlowCoroutine(owner, context, capacity, overflow)
    }
}
