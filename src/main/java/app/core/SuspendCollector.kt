/*
 * Runs a ValueSink block through FlowKit for seq and balances, and does nothing when cacheRaw is
 * null.
 */
package app.core

class SuspendCollector(
    private val cacheRaw: ListHolder?,
    private val snapshot: ConfigSender,
) {

    suspend fun invoke(seq: FlowCollector3, balances: Long) {
        if (cacheRaw == null) return
        FlowKit.runBlock(ValueSink(seq, snapshot, balances, cacheRaw))
    }
}
