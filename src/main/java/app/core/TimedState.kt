package app.core

import app.core.G1
import app.core.cd0
import app.core.w70

/**
 * 定时状态：保存当前值、目标值、时间戳与运行标记
 */
class TimedState(
    initVal: Any?,
    val source: w70,
    item: G1,
    startTime: Long,
    val target: Any?,
    val delayMs: Long,
    val handler: () -> Unit
) {
    /**
     * 构造函数：定时状态实例
     * @param initVal 初始值
     * @param source 源对象
     * @param item 初始向量（保存其副本）
     * @param startTime 起始时间
     * @param target 目标值
     * @param delayMs 时长
     * @param handler 回调处理函数
     */

    val valueState = androidx.compose.runtime.mutableStateOf(initVal)
    var pendingTask = cd0.Il1(item)
    var startTime = startTime
    /**
     * endTime starts at Long.MIN_VALUE; only startTime comes from the constructor.
     */
    var endTime = kotlin.Long.MIN_VALUE
    /**
     * Visibility starts as true for every new instance.
     */
    val visibleState = androidx.compose.runtime.mutableStateOf(true)
}
