package app.core

/** The permission wizard's steps, in order; [label] names the step in lists, [title]/[description] head its card. */
enum class StepKind(@JvmField val label: String, @JvmField val title: String, @JvmField val description: String) {
    SMS("短信", "短信权限", "接收并读取短信，规则才能在短信进来时匹配并提醒。"),
    NOTIFICATION("通知", "通知权限", "允许讯铃发通知：提醒横幅与守护服务的常驻通知。"),
    OVERLAY("悬浮窗", "悬浮窗权限", "允许显示在其他应用上层：提醒气泡与红色泛光。"),
    BATTERY("电池白名单", "电池优化白名单与自启动", "关闭电池优化并允许自启动、关联启动与后台活动，守护服务才不会被系统清理。"),
}

/** One wizard step: [granted] true when done, false when missing, null when the system can't tell yet. */
data class WizardStep(@JvmField val kind: StepKind, @JvmField val granted: Boolean?)

/** Builds the wizard steps from the permission snapshot ([SettingsInitializer.checkPermissions]). */
object PermissionUtils {
    /** The steps the guard needs (home lists those not done). */
    @JvmField val requiredKinds = setOf(StepKind.SMS, StepKind.NOTIFICATION, StepKind.OVERLAY, StepKind.BATTERY)

    /**
     * The steps in order. The battery step is done when the app is exempt and the user confirmed
     * autostart (which the system can't check: null until confirmed). Full-screen intent is no step:
     * home notes it apart (HistoryUiState.overlayPolicyNote).
     */
    @JvmStatic
    fun buildItems(grants: PermissionGrants): ArrayList<WizardStep> = arrayListOf(
        WizardStep(StepKind.SMS, grants.sms && grants.readSms),
        WizardStep(StepKind.NOTIFICATION, grants.notification),
        WizardStep(StepKind.OVERLAY, grants.overlay),
        WizardStep(StepKind.BATTERY, if (!grants.batteryExempt) false else if (grants.autostartConfirmed) true else null),
    )

    /** True while a required step is not done. */
    @JvmStatic
    fun needsSetup(grants: PermissionGrants): Boolean = buildItems(grants).any { it.kind in requiredKinds && it.granted != true }
}
