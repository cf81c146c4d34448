/*
 * Maps each scan failure to the string resource that describes it to the user.
 */
package com.sollavik.ancode.screen.family

import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.family_scan_camera_failed
import com.sollavik.ancode.resources.family_scan_failed
import com.sollavik.ancode.resources.family_scan_invalid
import org.jetbrains.compose.resources.StringResource

/**
 * message is a property reference, so the StringResource is read only when the function is called.
 */
internal enum class ScanError(val message: () -> StringResource) {
    Camera(Res.string::family_scan_camera_failed),
    NoQrCode(Res.string::family_scan_failed),
    InvalidCode(Res.string::family_scan_invalid),
}
