/*
 * Scan progress, found devices and last error, replaced whole each update.
 */
package com.sollavik.ancode.feature.iot.provisioning

data class ScanUiState(
    val scanning: Boolean = false,
    val devices: List<ScannedDevice> = emptyList(),
    val started: Boolean = false,
    val error: String? = null,
)
