/*
 * Hosts the Compose UI and doubles as the alert rendering sink. It registers itself in
 * AlertSinkRegistry on create and on every resume, and on destroy clears that registration only if
 * it still owns it. present stores the request in Compose state so the dialog recomposes, then
 * forwards it to AlertController. dismiss clears that state only for a matching id, but always
 * forwards.
 */
package com.telritec.pingtext

import android.os.Bundle
import androidx.activity.ComponentActivity as BaseActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.runtime.mutableStateOf
import app.core.AlertController
import app.core.AlertRequest
import app.core.AlertSinkRegistry
import app.core.MainContent
import com.telritec.pingtext.core.IAlertSink

/**
 * 单 Activity 容器：承载 Compose 内容，并作为告警渲染端 [IAlertSink] 注册到 [AlertSinkRegistry]。
 *
 * [IAlertSink.isPresenting] = `!isFinishing`。
 */
class MainActivity : BaseActivity(), IAlertSink {

    /** 当前待展示的弹窗请求，null = 未展示；Compose 会感知变化触发重组。 */
    internal val currentAlert = mutableStateOf<AlertRequest?>(null)

    /**
     * 仅当 id 与当前请求一致时清空弹窗状态，随后始终转交 [AlertController.dismiss]。
     */
    override fun dismiss(alertId: Long) {
        // An id from an older alert must not clear a newer dialog, so the state is cleared only on
        // an exact id match.
        if (currentAlert.value?.alertId == alertId) currentAlert.value = null
        AlertController.dismiss(alertId)
    }

    /** 生命周期有效性：`!isFinishing`。 */
    override val isPresenting: Boolean get() = !isFinishing

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // edge-to-edge：状态栏透明，导航栏使用浅/深色遮罩
        enableEdgeToEdge()

        // 注册为告警渲染端
        AlertSinkRegistry.sink = this
        // The controller is attached with the application context before the Compose content that
        // reads currentAlert is set.
        AlertController.attach(applicationContext)

        setContent { MainContent(activity = this) }
    }

    override fun onDestroy() {
        // The identity check stops a destroyed older instance from wiping the registration of a
        // newer instance that has already taken the sink.
        if (AlertSinkRegistry.sink === this) AlertSinkRegistry.sink = null
        super.onDestroy()
    }

    /**
     * 回到前台时重新把 sink 指向本 Activity。
     */
    override fun onResume() {
        super.onResume()
        // This reclaims the sink if another instance replaced it while this one was in the
        // background.
        AlertSinkRegistry.sink = this
    }

    override fun present(request: AlertRequest) {
        currentAlert.value = request
        AlertController.presentFromSink(request)
    }
}
