package app.core

import android.content.Context
import android.content.SharedPreferences
import com.telritec.pingtext.core.entitlements.VipRole
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * 应用的依赖容器：持有应用 Context，各仓库与服务在此创建。
 */
class ServiceSource(context: Context) {
    val context: Context = context.applicationContext

    /** 档位仓库：启动时由 [VipStateRepository.initialize] 从缓存的账号偏好恢复。 */
    val entitlements: Lazy<VipStateRepository> = lazy {
        VipStateRepository(this.context.getSharedPreferences("pingtext_account", Context.MODE_PRIVATE))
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
