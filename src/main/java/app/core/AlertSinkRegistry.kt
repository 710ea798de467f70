/*
 * Process-wide holders for the alert components. @Volatile makes each write visible at once to
 * readers on other threads.
 */
package app.core

import com.telritec.pingtext.core.IAlertSink
import com.telritec.pingtext.core.IReminderTestTrigger
import com.telritec.pingtext.core.IRuleEngine

/** 告警渲染端登记处：当前前台的 [IAlertSink]（MainActivity），没有时为 null。 */
object AlertSinkRegistry {
    /**
     * Null means no sink is registered, so readers have to check for null before calling it.
     */
    @JvmField
    @Volatile
    var sink: IAlertSink? = null

    /** 规则引擎与后台提醒测试触发端（[AlertServiceLocator.getOrCreate] 登记）。 */
    @JvmField
    @Volatile
    var ruleEngine: IRuleEngine? = null

    @JvmField
    @Volatile
    var reminderTrigger: IReminderTestTrigger? = null
}
