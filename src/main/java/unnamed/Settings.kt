/*
 * Immutable settings bundle: only the location settings and the permission provider are required,
 * and the rest have defaults.
 */
package unnamed

data class Settings(
    val locationPermission: LocationSettings,
    val permissions: PermissionStateRepoProvider,
    val autoRequestPermission: Boolean = true,
    val autoEnableLocations: Boolean = true,
    val locationBufferCapacity: Int = 16,
    val minUpdateDistanceMeters: Float = 0f,
    val logger: LocationProvider = DefaultLogger(LogLevel.DEFAULT)
)
