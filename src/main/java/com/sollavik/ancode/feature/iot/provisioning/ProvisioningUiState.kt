/*
 * Bundles everything the provisioning screen renders into one immutable snapshot: Bluetooth link
 * status, readiness, Wi-Fi provisioning progress, device info, errors and OTA progress.
 */
package com.sollavik.ancode.feature.iot.provisioning

import com.sollavik.ancode.feature.bluetooth.core.BleLinkState
import com.sollavik.ancode.feature.iot.antong.DeviceInfo
import com.sollavik.ancode.feature.iot.antong.OtaState
import com.sollavik.ancode.feature.iot.antong.ProvisioningState

/**
 * Every default describes a fresh screen: disconnected, not ready, no messages, no device info.
 */
data class ProvisioningUiState(
    val connected: Boolean = false,
    val linkState: BleLinkState = BleLinkState.Disconnected,
    val statusMessage: String? = null,
    val isReady: Boolean = false,
    val provisioning: ProvisioningState = ProvisioningState(),
    val deviceInfo: DeviceInfo? = null,
    val operationError: String? = null,
    val ota: OtaState = OtaState(),
)
