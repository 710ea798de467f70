/*
 * Runs one GestureRunner block for minExecInterval, with start and end actions sharing snapshot
 * and initializer.
 */
package app.core

class StateCollectorJob(
    private val snapshot: ConfigSender,
    private val minExecInterval: InputScope,
    private val initializer: StateSource,
) {
    suspend fun run() {
        // 构造开始/结束两个回调，连同节点设置一起交给 GestureRunner 执行。
        val onStart = PressStartAction(snapshot, initializer)
        val onEnd = PressEndAction(snapshot, initializer)
        // The node is resolved before the gesture starts.
        val settings = NodeLookup.requireNode(minExecInterval).settings
        val holder = SettingsHolder(settings)
        GestureRunner.run(minExecInterval, GestureBlock(holder, onStart, onEnd, null))
    }
}
