package app.core

import android.content.Context

/**
 * 应用的依赖容器：持有应用 Context，各仓库与服务在此创建。
 */
class ServiceSource(context: Context) {
    val context: Context = context.applicationContext
}
