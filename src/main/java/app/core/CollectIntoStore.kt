package app.core

/**
 * Collects the source flow with a collector that shares a fresh counter with this owner.
 */
internal suspend fun FlowOwner.collectIntoStore() {
    // Each call gets a fresh counter, so counts never carry over between calls.
    val counter = IntHolder()
    source.flow().collect(FlowCollectorLambda(11, counter, this))
}
