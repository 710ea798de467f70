/*
 * Port for showing and hiding a persistent red light for each alert id.
 */
package com.telritec.pingtext.core.alert

/**
 * 常驻红灯渲染端口：[showRedLight]/[hideRedLight] 互逆。
 */
interface IRedLightSink {
    fun showRedLight(alertId: Long, ruleName: String)
    fun hideRedLight(alertId: Long)
}
