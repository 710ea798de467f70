/*
 * Emits the stored profile params, when invoked, into the listener's enabledList if effectiveOnly
 * is set, and into its disabledList otherwise.
 */
package app.core

class PermissionWatchJob(
    private val onCheckPermissionsCallback: EventListener,
    private val effectiveOnly: Boolean,
    private val permissionRequestContext: ProfileParams,
) {
    suspend operator fun invoke() {
        val permissions = if (effectiveOnly) {
            onCheckPermissionsCallback.enabledList
        } else {
            onCheckPermissionsCallback.disabledList
        }
        permissions.emit(permissionRequestContext)
    }
}
