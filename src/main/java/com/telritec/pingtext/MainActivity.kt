package com.telritec.pingtext

import android.os.Build
import android.os.Bundle
import androidx.compose.runtime.mutableStateOf
import app.core.AlertController
import app.core.AlertRequest
import app.core.AlertSinkRegistry
import app.core.BaseActivity
import app.core.ContentHost
import app.core.DarkModeDetector
import app.core.EdgeToEdgeApi28
import app.core.EdgeToEdgeApi29
import app.core.EdgeToEdgeApi30
import app.core.EdgeToEdgeImpl
import app.core.MainContent
import app.core.ScrimColors
import app.core.SystemBarStyle
import com.telritec.pingtext.core.IAlertSink

/**
 * 单 Activity 容器：承载 Compose 内容，并作为告警渲染端 [IAlertSink] 注册到 [AlertSinkRegistry]。
 *
 * [IAlertSink.isPresenting] = `!isFinishing`。
 */
class MainActivity : BaseActivity(), IAlertSink {

    /** 当前待展示的弹窗请求，null = 未展示；Compose 会感知变化触发重组。 */
    private val currentAlert = mutableStateOf<AlertRequest?>(null)

    /**
     * 仅当 id 与当前请求一致时清空弹窗状态，随后始终转交 [AlertController.dismiss]。
     */
    override fun dismiss(alertId: Long) {
        // A dismiss carrying an older id leaves the alert now on screen in place, yet the
        // controller still hears of every dismiss.
        if (currentAlert.value?.alertId == alertId) currentAlert.value = null
        AlertController.dismiss(alertId)
    }

    /** 生命周期有效性：`!isFinishing`。 */
    override val isPresenting: Boolean get() = !isFinishing

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // edge-to-edge：状态栏透明，导航栏使用浅/深色遮罩，按 API 级别选择实现
        val statusBarStyle = SystemBarStyle(0, 0, DarkModeDetector)
        val navigationBarStyle = SystemBarStyle(ScrimColors.lightScrim, ScrimColors.darkScrim, DarkModeDetector)
        val view = window.decorView
        val statusBarIsDark = DarkModeDetector(view.resources)
        val navigationBarIsDark = DarkModeDetector(view.resources)
        val sdk = Build.VERSION.SDK_INT
        // Checks run newest first because each test is >=; for example, SDK 31 falls into the
        // Api30 branch.
        val impl: EdgeToEdgeImpl = when {
            sdk >= 30 -> EdgeToEdgeApi30()
            sdk >= 29 -> EdgeToEdgeApi29()
            sdk >= 28 -> EdgeToEdgeApi28()
            else -> EdgeToEdgeImpl()
        }
        impl.setUp(statusBarStyle, navigationBarStyle, window, view, statusBarIsDark, navigationBarIsDark)
        impl.adjustLayoutInDisplayCutoutMode(window)

        // 注册为告警渲染端
        AlertSinkRegistry.sink = this
        AlertController.attach(applicationContext)

        ContentHost.install(this) { MainContent(activity = this) }
    }

    override fun onDestroy() {
        // Identity check: clear the slot only while it still points here, so another instance that
        // has taken it keeps it.
        if (AlertSinkRegistry.sink === this) AlertSinkRegistry.sink = null
        super.onDestroy()
    }

    /**
     * 回到前台时重新把 sink 指向本 Activity。
     */
    override fun onResume() {
        super.onResume()
        // Re-claimed on every resume, not only in onCreate, so the registry follows the activity
        // last brought to the foreground.
        AlertSinkRegistry.sink = this
    }

    override fun present(request: AlertRequest) {
        // State is set before forwarding, so the Compose content already holds the request when
        // the controller hears of it.
        currentAlert.value = request
        AlertController.presentFromSink(request)
    }
}
