// Stand-in for Kaluga's location permission (com.splendo.kaluga:permissions-location, not served).
package com.splendo.kaluga.permissions.location

import android.Manifest
import android.os.Build
import com.splendo.kaluga.permissions.base.Permission
import com.splendo.kaluga.permissions.base.PermissionsBuilder

data class LocationPermission(
    val background: Boolean = false,
    val precise: Boolean = false,
) : Permission() {
    private val foreground: List<String>
        get() = if (precise) {
            listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        } else {
            listOf(Manifest.permission.ACCESS_COARSE_LOCATION)
        }

    private val backgroundPermissions: List<String>
        get() = if (background && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            listOf(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        } else {
            emptyList()
        }

    override fun androidPermissions(): List<String> = foreground + backgroundPermissions

    /** Background location can only be asked once foreground location is granted. */
    override fun requestGroups(): List<List<String>> = listOf(foreground, backgroundPermissions).filter { it.isNotEmpty() }
}

fun PermissionsBuilder.registerLocationPermission() = register(LocationPermission::class)
