/*
 * One provisioning snapshot; SendControlCommandProtocol creates these from device replies and
 * passes them to its callback.
 */
package com.sollavik.ancode.feature.iot.antong

data class ProvisioningState(
    val status: ProvisioningStatus = ProvisioningStatus.IDLE,
    val message: String = "",
    val deviceInfo: DeviceInfo? = null,
    val isInProgress: Boolean = false,
    val error: String? = null,
)
