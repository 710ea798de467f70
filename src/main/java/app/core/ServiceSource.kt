package app.core

import android.content.Context
import android.content.SharedPreferences
import com.telritec.pingtext.core.entitlements.VipRole
import kotlinx.coroutines.flow.MutableStateFlow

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

    /** 提醒设置读取（pingtext_alert_settings）。 */
    @JvmField
    val initializer: SettingsInitializer = SettingsInitializer(this.context)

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

    /** 档位仓库：启动时由 [VipStateRepository.initialize] 从缓存的账号偏好恢复。 */
    val entitlements: Lazy<VipStateRepository> = lazy {
        VipStateRepository(prefs)
    }
}

/** 档位状态仓库：[prefs] 为登录时写入的账号缓存（cached_role、vip_expires_at）。 */
class VipStateRepository(val prefs: SharedPreferences, val clock: () -> Long = System::currentTimeMillis) {
    /** 当前生效档位。 */
    val role = MutableStateFlow(VipRole.FREE)

    /** 由缓存恢复档位：已过期的付费档位与未经验证的开发者档按免费档计。 */
    fun initialize() {
        val declared = VipRole.fromWire(prefs.getString("cached_role", null))
        val expiresAt = prefs.getLong("vip_expires_at", 0L).takeIf { it > 0L }
        val expired = (declared == VipRole.VIP2 || declared == VipRole.VIP3) && expiresAt != null && expiresAt <= clock()
        // The developer tier needs a verified proof, which the cache does not carry.
        role.value = if (expired || declared == VipRole.DEVELOPER) VipRole.FREE else declared
    }
}
