package com.telritec.pingtext.core.alert

/**
 * 告警的触发来源。
 */
enum class AlertTrigger {
    /** 规则命中自动触发。 */
    AUTO,

    /** 预览试听。 */
    PREVIEW,
}
