package com.telritec.pingtext.core.device

/** Tells the phone maker's family from Build.MANUFACTURER / BRAND / DISPLAY. */
object OemDetector {
    @JvmStatic
    fun detectFamily(manufacturer: String?, brand: String?, display: String?): OemFamily {
        val s = listOf(manufacturer, brand).joinToString(" ") { it.orEmpty().lowercase() }
        return when {
            "honor" in s -> OemFamily.HONOR
            "huawei" in s || display.orEmpty().lowercase().contains("harmony") -> OemFamily.HUAWEI
            "xiaomi" in s || "redmi" in s || "poco" in s -> OemFamily.XIAOMI
            "oppo" in s || "realme" in s || "oneplus" in s -> OemFamily.OPPO
            "vivo" in s || "iqoo" in s -> OemFamily.VIVO
            "samsung" in s -> OemFamily.SAMSUNG
            else -> OemFamily.GENERIC
        }
    }
}

/** An activity of a maker's settings app. */
data class ActivityComponent(@JvmField val packageName: String, @JvmField val className: String)

/** The makers' own autostart / battery pages, tried in order; [OemSettingsCatalog.Fallback] says what follows. */
object OemComponentCatalog {
    @JvmStatic
    fun components(family: OemFamily, page: OemPage): List<ActivityComponent> = when (family to page) {
        OemFamily.HUAWEI to OemPage.AUTOSTART, OemFamily.HONOR to OemPage.AUTOSTART -> listOf(
            ActivityComponent("com.huawei.systemmanager", "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity"),
            ActivityComponent("com.huawei.systemmanager", "com.huawei.systemmanager.optimize.process.ProtectActivity"),
            ActivityComponent("com.hihonor.systemmanager", "com.hihonor.systemmanager.startupmgr.ui.StartupNormalAppListActivity"),
        )
        OemFamily.XIAOMI to OemPage.AUTOSTART -> listOf(ActivityComponent("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity"))
        OemFamily.XIAOMI to OemPage.BATTERY -> listOf(ActivityComponent("com.miui.powerkeeper", "com.miui.powerkeeper.ui.HiddenAppsConfigActivity"))
        OemFamily.OPPO to OemPage.AUTOSTART -> listOf(
            ActivityComponent("com.coloros.safecenter", "com.coloros.safecenter.permission.startup.StartupAppListActivity"),
            ActivityComponent("com.oplus.safecenter", "com.oplus.safecenter.permission.startup.StartupAppListActivity"),
        )
        OemFamily.VIVO to OemPage.AUTOSTART -> listOf(
            ActivityComponent("com.iqoo.secure", "com.iqoo.secure.ui.phoneoptimize.BgStartUpManager"),
            ActivityComponent("com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.BgStartUpManagerActivity"),
        )
        OemFamily.SAMSUNG to OemPage.BATTERY -> listOf(ActivityComponent("com.samsung.android.lool", "com.samsung.android.sm.battery.ui.BatteryActivity"))
        else -> emptyList()
    }
}
