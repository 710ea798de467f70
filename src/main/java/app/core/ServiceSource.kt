package app.core

import android.content.Context
import android.content.SharedPreferences

/**
 * 应用的依赖容器：持有应用 Context，各仓库与服务在此创建。
 */
class ServiceSource(context: Context) {
    @JvmField
    val context: Context = context.applicationContext

    /** 应用偏好（交警号段增量包 traffic_increment_packs 等）。 */
    @JvmField
    val prefs: SharedPreferences = this.context.getSharedPreferences("pingtext_prefs", Context.MODE_PRIVATE)

    /** 规则仓库：pingtext_rules 偏好（TaggedHolder kind 18）。 */
    @JvmField
    val rulesRepository: TaggedHolder = TaggedHolder(this.context)

    /** 规则引擎的规则、号段库与提醒设置来源。 */
    @JvmField
    val serviceHolder: ServiceHolder = ServiceHolder(this)

    /**
     * The account backend: the system property `pingtext.backend.url` names its base URL; without
     * one (or with `pingtext.backend.mock=true`) the in-memory mocks serve.
     */
    val config: BackendConfig = System.getProperty("pingtext.backend.url").orEmpty().let { url ->
        BackendConfig(url.ifBlank { "mock://" }, System.getProperty("pingtext.backend.mock")?.toBoolean() ?: url.isBlank())
    }

    val authService: Lazy<AuthService> = lazy {
        if (config.useMock) MockAuthRepository() else AuthApiClient(HttpClient(config.baseUrl))
    }
}
