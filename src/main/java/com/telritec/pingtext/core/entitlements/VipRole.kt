/*
 * Lists the VIP roles, each with a transfer string and a rank, where a higher rank means a higher
 * tier.
 */
package com.telritec.pingtext.core.entitlements

/**
 * PingText 的 VIP 角色枚举。
 * [wire] 为传输用的字符串，[rank] 用于比较等级高低。
 */
enum class VipRole(val wire: String, val rank: Int) {
    FREE("free", 0),
    VIP2("vip2", 1),
    VIP3("vip3", 2),
    DEVELOPER("developer", 3);

    companion object {
        /**
         * Null, unknown or differently cased input falls back to FREE, and so does "free".
         */
        fun fromWire(value: String?): VipRole = when (value) {
            "vip2" -> VIP2
            "vip3" -> VIP3
            "developer" -> DEVELOPER
            else -> FREE
        }
    }
}
