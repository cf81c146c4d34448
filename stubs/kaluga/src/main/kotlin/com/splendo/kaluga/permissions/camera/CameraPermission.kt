// Stand-in for Kaluga's camera permission (com.splendo.kaluga:permissions-camera, not served).
package com.splendo.kaluga.permissions.camera

import android.Manifest
import com.splendo.kaluga.permissions.base.Permission
import com.splendo.kaluga.permissions.base.PermissionsBuilder

object CameraPermission : Permission() {
    override fun androidPermissions(): List<String> = listOf(Manifest.permission.CAMERA)
    override fun toString() = "CameraPermission"
}

fun PermissionsBuilder.registerCameraPermission() = register(CameraPermission::class)
