/*
 * Holds the state of a find-device operation and a check that decides whether one may start.
 */
package com.sollavik.ancode.feature.bluetooth.ext.veepoo

import com.sollavik.ancode.core.bluethooth.data.EFunctionStatus
import com.sollavik.ancode.feature.bluetooth.ext.veepoo.protocol.FindDeviceStatus

/**
 * Find-device operation state.
 */
data class FindDeviceOperationState(
    val capability: EFunctionStatus? = null,
    val status: FindDeviceStatus? = null,
    val isInProgress: Boolean = false,
    val error: String? = null,
) {
    val isSupported: Boolean get() = capability == EFunctionStatus.SUPPORT
}

/**
 * Returns true only when the device is ready and the capability is exactly SUPPORT. A null
 * capability or any other status returns false.
 */
internal fun canOperateFindDevice(
    capability: EFunctionStatus?,
    isReady: Boolean,
): Boolean = isReady && capability == EFunctionStatus.SUPPORT
