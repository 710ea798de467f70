/*
 * A Runnable that ends the current alert and hides that alert's red light.
 */
package app.core

/** 提醒超时（[timeoutSeconds] 秒）后自动停止：停声音震动、通知渲染端关闭并熄灭红灯。 */
class AutoStopTask(@JvmField val timeoutSeconds: Int, private val engine: AlertEngine) : Runnable {
    override fun run() {
        // The id is read before stopAlert, so hideRedLight gets the id of the alert being stopped.
        val id = engine.alertId
        engine.stopAlert(true)
        // When no red-light sink is registered, the safe call skips hiding.
        RedLightBridge.sink?.hideRedLight(id)
    }
}
