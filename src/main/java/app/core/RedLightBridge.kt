/*
 * Holds the single red-light sink; volatile so a write on one thread is seen by others.
 */
package app.core

import com.telritec.pingtext.core.alert.IRedLightSink

/** 红灯渲染端登记处：[AlertController.attach] 登记自身。 */
object RedLightBridge {
    @JvmField
    @Volatile
    var sink: IRedLightSink? = null
}
