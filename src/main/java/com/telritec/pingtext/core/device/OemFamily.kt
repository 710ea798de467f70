/*
 * Enumerates device maker families, each with a display label naming the brand and its system
 * skin.
 */
package com.telritec.pingtext.core.device

enum class OemFamily(val label: String) {
    HUAWEI("华为（HarmonyOS/EMUI）"),
    HONOR("荣耀（MagicOS）"),
    XIAOMI("小米（MIUI/HyperOS）"),
    OPPO("OPPO（ColorOS）"),
    VIVO("vivo（OriginOS/Funtouch）"),
    SAMSUNG("三星（One UI）"),
    GENERIC("其他 Android"),
}
