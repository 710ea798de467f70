package app.core

/**
 * 配置刷新触发器
 */
class ConfigRefresher(private val config: ConfigUpdate, private val sender: SearchController) {
    /**
     * 构造函数：刷新配置
     * @param config 待应用的配置
     * @param sender 应用配置的控制器
     */
    suspend fun refresh() {
        // Suspends until applyConfig returns; errors propagate to the caller.
        sender.applyConfig(config)
    }
}
