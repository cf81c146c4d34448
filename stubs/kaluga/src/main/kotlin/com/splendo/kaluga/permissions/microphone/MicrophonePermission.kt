// Stand-in for Kaluga's microphone permission (com.splendo.kaluga:permissions-microphone, not served).
package com.splendo.kaluga.permissions.microphone

import android.Manifest
import com.splendo.kaluga.permissions.base.Permission
import com.splendo.kaluga.permissions.base.PermissionsBuilder

object MicrophonePermission : Permission() {
    override fun androidPermissions(): List<String> = listOf(Manifest.permission.RECORD_AUDIO)
    override fun toString() = "MicrophonePermission"
}

fun PermissionsBuilder.registerMicrophonePermission() = register(MicrophonePermission::class)
