package com.telritec.pingtext.core

import app.core.AlertRequest
import app.core.SmsEvent
import java.io.IOException

/**
 * 规则引擎。
 */
interface IRuleEngine {
    /** 对一条短信事件评估命中规则。 */
    @Throws(IOException::class)
    suspend fun evaluate(event: SmsEvent): AlertRequest?
}
