package com.telritec.pingtext.core

/**
 * 后台提醒测试触发端口。
 */
interface IReminderTestTrigger {
    /**
     * 在 [delaySeconds] 秒后触发一次提醒测试。
     */
    fun triggerTest(delaySeconds: Int)
}
