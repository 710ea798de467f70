package app.core

import android.content.Context
import android.content.SharedPreferences
import com.telritec.pingtext.core.entitlements.EntitlementSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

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

    /** The alert record ([AlertController.history]) as the guard status line counts it; it lives in memory, so [refresh] has nothing to reload. */
    fun loadSummary(refresh: Boolean): TimeTracker = AlertController.history

    /** 档位仓库：启动时由 [VipStateRepository.initialize] 从缓存的账号偏好恢复。 */
    val entitlements: Lazy<VipStateRepository> = lazy {
        VipStateRepository(prefs, authService)
    }
}

/**
 * 会话与档位仓库：[prefs] 为登录时写入的账号缓存（auth_token、cached_role、vip_expires_at、dev_proof_*）；
 * 当前生效的档位在 [ThemeHolders.themeMode]，新档位通知 [ThemeHolders.callback]。
 */
class VipStateRepository(
    @JvmField val prefs: SharedPreferences,
    val api: Lazy<AuthService>,
    @JvmField val clock: () -> Long = System::currentTimeMillis,
) {
    fun currentToken(): String? = prefs.getString("auth_token", null)

    fun currentState(): EntitlementState = ThemeHolders.themeMode

    /** 由缓存恢复档位（开发者档需可验证的证明）。 */
    fun initialize(): EntitlementState {
        val proof = prefs.getString("dev_proof_signature", null)?.let {
            DeveloperProofData(prefs.getString("dev_proof_phone", null).orEmpty(), prefs.getLong("dev_proof_issued_at", 0L), it)
        }
        val server = EntitlementFactory.createEntitlement(
            EntitlementFactory.INSTANCE, prefs.getString("cached_role", null) ?: "free",
            prefs.getLong("vip_expires_at", 0L).takeIf { it > 0L }, proof, prefs.getString("account_phone", null).orEmpty(), clock(),
        )
        return publish(EntitlementBuilder.build(server.declaredRole, server.vipExpiresAt, clock(), server.developerVerified, EntitlementSource.CACHE_OFFLINE, 7))
    }

    /** 由后端（GET /me）刷新账号缓存与档位；未登录或后端不可达时保留当前档位。 */
    suspend fun loadState(): EntitlementState {
        val token = currentToken() ?: return currentState()
        val profile = (api.value.fetchCurrentUser(token) as? ProfileResult.Success)?.profile ?: return currentState()
        @Suppress("UNCHECKED_CAST")
        coroutineScope(SaveAccountPrefs(this, profile, null) as suspend CoroutineScope.() -> Unit)
        return publish(EntitlementFactory.createEntitlement(
            EntitlementFactory.INSTANCE, profile.declaredRole, profile.vipExpiresAt, profile.developerProof, profile.phone, clock(),
        ))
    }

    /**
     * 核销卡密（POST /codes/redeem）；成功后即刻由后端刷新档位。结果为 [RoleGrantResult]、
     * [RedeemUsedState] 或 [FailureResult]。
     */
    suspend fun redeem(code: String): CoroutineLauncher {
        val token = currentToken() ?: return FailureResult("unauthorized", "请先登录后再兑换卡密。", null)
        val result = api.value.redeemCode(token, code)
        if (!result.ok) return FailureResult(result.reason, redeemFailureMessage(result.reason), result.retryAfterMs)
        loadState()
        return if (result.alreadyRedeemed) RedeemUsedState else RoleGrantResult(result.declaredRole, result.days)
    }

    private fun redeemFailureMessage(reason: String?): String = when (reason) {
        "code_not_found" -> "卡密不存在或已失效，请核对后重试。"
        "rate_limited" -> "尝试过于频繁，请稍后再试。"
        "network_unreachable" -> "网络不可用，请检查网络后重试。"
        "unauthorized" -> "登录已失效，请重新登录。"
        else -> "兑换失败（${reason ?: "unknown"}），请稍后重试。"
    }

    /** 退出或注销：清除会话与账号缓存，回到免费档。 */
    fun clear() {
        prefs.edit().remove("auth_token").remove("account_phone").remove("cached_role").remove("vip_expires_at")
            .remove("last_sync_at").remove("dev_proof_phone").remove("dev_proof_issued_at").remove("dev_proof_signature").apply()
        publish(EntitlementState.DEFAULT)
    }

    private fun publish(state: EntitlementState): EntitlementState {
        ThemeHolders.themeMode = state
        ThemeHolders.callback?.invoke(state)
        return state
    }
}
