/*
 * Holds a display snapshot of one registered device; state keeps its default until the session's
 * first emission is copied in.
 */
package com.sollavik.ancode.feature.bluetooth.device

import com.sollavik.ancode.feature.bluetooth.core.model.BaseDeviceState
import com.juul.kable.PlatformAdvertisement

data class ConnectedDeviceSummary(
    val id: String,
    val type: BleDeviceType,
    val name: String,
    val advertisement: PlatformAdvertisement,
    val state: BaseDeviceState = BaseDeviceState(),
)
