/*
 * Builds a Compose launcher that asks for camera permission before opening the system
 * picture-taking activity and passes the outcome to onResult. A TakePicture launcher is registered
 * first, and its result is forwarded through launcherState to a CameraPickerLauncherImpl that is
 * remembered once. The returned object starts a coroutine that suspends on the permission request
 * and launches the camera only when the request returns true.
 */
package com.sollavik.ancode.common.ui_components.picker

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalContext
import com.sollavik.ancode.common.permissions.PermissionRequest
import com.sollavik.ancode.common.permissions.camera.CameraPermission
import kotlinx.coroutines.launch
import androidx.activity.result.contract.ActivityResultContracts.TakePicture
import com.mohamedrejeb.calf.io.KmpFile

@Composable
fun rememberCameraPicker(
    onResult: (KmpFile?) -> Unit,
    request: PermissionRequest? = null,
): CameraPickerLauncher {
    val scope = rememberCoroutineScope()

    // A caller-supplied request replaces the default CameraPermission, and passing a different
    // request rebuilds the permission.
    val permission = remember(request) { request ?: CameraPermission(scope) }

    // The result callback is created before the launcher, so it reaches the launcher through this state.
    val launcherState = remember { mutableStateOf<CameraPickerLauncherImpl?>(null) }
    val activity = LocalContext.current

    val resultLauncher =
        rememberLauncherForActivityResult(TakePicture()) {
            launcherState.value?.onActivityResult(it)
        }

    // Keeps the newest onResult, so the launcher created once on first composition never calls a
    // stale callback.
    val currentOnResult = rememberUpdatedState(onResult)

    // Create the launcher instance.
    val cameraPickerLauncher = remember {
        CameraPickerLauncherImpl(activity, resultLauncher, { currentOnResult.value(it) }).also {
            launcherState.value = it
        }
    }

    // Rebuilt only when the permission changes, because cameraPickerLauncher itself is remembered
    // once for the whole composition.
    return remember(cameraPickerLauncher, permission) {
        object : CameraPickerLauncher {
            override fun launch() {
                scope.launch {
                    if (permission.requestPermission()) {
                        cameraPickerLauncher.launch()
                    }
                }
            }
        }
    }
}
