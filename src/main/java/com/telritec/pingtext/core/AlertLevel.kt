package com.telritec.pingtext.core

/**
 * 告警级别。
 */
enum class AlertLevel {
    /** 普通告警。 */
    NORMAL,

    /** 常驻告警。 */
    PERSISTENT,
}
