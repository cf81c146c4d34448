package unnamed

import kotlin.time.Duration

/**
 * The allowed state of a permission, with its monitoring interval and its permission manager.
 */
public data class AllowedPermission(
    override val monitoringInterval: Duration,
    override val permissionManager: PermissionScope,
) : PermissionHandler(), MonitoredPermission {
    /**
     * Prints "Allowed" in place of the class name; both fields are shown.
     */
    override fun toString(): String =
        "Allowed(monitoringInterval=$monitoringInterval, permissionManager=$permissionManager)"
}
