/*
 * Rebuilds the scan UI's device list from the given advertisements, mapping each to a
 * ScannedDevice with identifier string, cleaned name, RSSI and the advertisement itself.
 */
package com.sollavik.ancode.feature.iot.provisioning

import com.juul.kable.PlatformAdvertisement
import com.juul.kable.ScanResultAndroidAdvertisement
import kotlinx.coroutines.flow.update

/**
 * 收集广播数据并更新 UI 状态。
 */
internal suspend fun ProvisioningViewModel.scanAdvertisementCollector(
    advertisements: List<PlatformAdvertisement>,
) {
    // The list is replaced, not merged, so an empty input clears all devices.
    _scanState.update { current ->
        current.copy(
            devices = advertisements.map { advertisement ->
                val androidAdvertisement = advertisement as ScanResultAndroidAdvertisement
                // NUL characters at the ends go first, then whitespace: a NUL-padded " AB "
                // becomes "AB", while null or blank becomes "Example-Setup".
                ScannedDevice(
                    id = androidAdvertisement.identifier.toString(),
                    name = androidAdvertisement.name
                        ?.trim('\u0000')
                        ?.trim()
                        ?.takeIf { it.isNotBlank() }
                        ?: "Example-Setup",
                    rssi = androidAdvertisement.rssi,
                    advertisement = androidAdvertisement,
                )
            },
        )
    }
}
