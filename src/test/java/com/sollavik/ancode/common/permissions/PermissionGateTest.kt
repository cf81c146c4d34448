/*
 * Tests the permission state rules. combinedPermissionState folds a list of states into one,
 * canRequest says whether a state may still be asked for, and CameraPermission's state flow
 * follows the grant that Robolectric reports for the camera. The camera test collects that flow in
 * a scope of its own and cancels the scope in finally.
 */
package com.sollavik.ancode.common.permissions

import android.Manifest
import android.app.Application
import com.sollavik.ancode.common.permissions.camera.CameraPermission
import com.splendo.kaluga.base.ApplicationHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
// conscrypt-android's classes are on the class path without its native library
@ConscryptMode(ConscryptMode.Mode.OFF)
class PermissionGateTest {

    @Test
    fun combinedStatePrefersLockedDenialThenDenialThenAllAllowed() {
        val allowed = PermissionState.Allowed
        val unknown = PermissionState.Unknown
        // The precedence traced by these cases: a locked denial beats an unlocked one, which beats
        // Unknown, which beats Allowed.
        assertEquals(PermissionState.Denied(true), combinedPermissionState(listOf(PermissionState.Denied(false), PermissionState.Denied(true))))
        assertEquals(PermissionState.Denied(true), combinedPermissionState(listOf(allowed, PermissionState.Denied(true), unknown)))
        assertEquals(PermissionState.Denied(false), combinedPermissionState(listOf(unknown, PermissionState.Denied(false))))
        assertEquals(allowed, combinedPermissionState(listOf(allowed, allowed)))
        // A single Unknown keeps the combined state from being Allowed.
        assertEquals(unknown, combinedPermissionState(listOf(allowed, unknown)))
        // An empty list counts as Allowed.
        assertEquals(allowed, combinedPermissionState(emptyList()))
        assertTrue(PermissionState.Denied(false).canRequest)
        assertFalse(PermissionState.Denied(true).canRequest)
        // Only an unlocked denial can be requested; Unknown cannot.
        assertFalse(unknown.canRequest)
    }

    @Test
    fun cameraPermissionStateFollowsTheSystemGrant() = runBlocking {
        val app: Application = RuntimeEnvironment.getApplication()
        ApplicationHolder.applicationContext = app
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA)
        // The scope is owned by this test and cancelled in finally, which ends the flows
        // CameraPermission runs in it.
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
        try {
            val camera = CameraPermission(scope)
            // Skips the first Unknown value and takes the first real state, waiting up to 5 s.
            val denied = withTimeout(5_000) { camera.state.first { it != PermissionState.Unknown } }
            assertEquals(PermissionState.Denied(locked = false), denied)

            shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
            // After the grant, the flow must reach Allowed without any request being made.
            withTimeout(5_000) { camera.state.first { it == PermissionState.Allowed } }
            // already granted: no prompt, the request answers at once
            assertTrue(camera.requestPermission())
        } finally {
            scope.cancel()
        }
    }
}
