package app.core

import com.telritec.pingtext.core.IAlertSink

/** 告警渲染端登记处：当前前台的 [IAlertSink]（MainActivity），没有时为 null。 */
object AlertSinkRegistry {
    @JvmField
    @Volatile
    var sink: IAlertSink? = null
}
