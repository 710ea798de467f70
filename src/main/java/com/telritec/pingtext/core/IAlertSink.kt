package com.telritec.pingtext.core

import app.core.AlertRequest

/**
 * 告警渲染端口。
 *
 * [isPresenting] 表示渲染端生命周期是否仍有效。
 */
interface IAlertSink {
    /** 渲染端是否仍有效。 */
    val isPresenting: Boolean

    /** 渲染告警请求。 */
    fun present(request: AlertRequest)

    /** 关闭指定 id 的告警。 */
    fun dismiss(alertId: Long)
}
