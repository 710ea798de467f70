package app.core

/** What one role may do on the rules screen: its name, how many custom senders it may keep, and keyword / regex rules. */
class RolePresentation(
    @JvmField val label: String,
    @JvmField val limit: Int,
    /** Keywords may be added. */
    @JvmField val allowed: Boolean,
    /** Regexes may be added. */
    @JvmField val enabled: Boolean,
)

/** The per-role presentations [EntitlementState.resolveRoleState] picks from; the quotas are those the VIP guide names. */
object RolePresentations {
    @JvmField val FREE = RolePresentation("\u514d\u8d39\u7248", 0, false, false)
    @JvmField val VIP2 = RolePresentation("\u4e8c\u6863\u9ad8\u7ea7VIP", 1, false, false)
    @JvmField val VIP3 = RolePresentation("\u4e09\u6863\u8d85\u7ea7VIP", 5, true, true)
    @JvmField val DEVELOPER = RolePresentation("\u5f00\u53d1\u8005", Int.MAX_VALUE, true, true)
}
