/*
 * Handles each batch of scan results in three passes over the same list. The first rebuilds the
 * discovered-advertisement map, keyed by lowercased address. The second launches one
 * identity-resolution coroutine per unresolved address. The third connects bound devices whose
 * manufacturer type matches the advertisement. Resolution jobs are tracked per uppercased address,
 * so repeated batches start no duplicate while one is still running.
 */
package com.sollavik.ancode.vm

import androidx.lifecycle.viewModelScope
import com.sollavik.ancode.common.repository.ManuallyDisconnectedDevices
import com.sollavik.ancode.feature.bluetooth.device.BleDeviceType
import com.juul.kable.PlatformAdvertisement
import com.juul.kable.ScanResultAndroidAdvertisement
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Indexes the latest scan results, starts identity resolution for unknown devices and
 * reconnects bound devices that were not disconnected by the user.
 */
internal fun DeviceViewModel.onScanResults(results: List<PlatformAdvertisement>) = (results).run {
    // Clearing first makes the map hold only this batch, so addresses missing from the latest scan
    // drop out.
    discoveredAdvertisements.clear()
    forEach { advertisement ->
        discoveredAdvertisements[(advertisement as ScanResultAndroidAdvertisement).a().toString().lowercase()] = advertisement
    }
    intent(true) {
        repeatOnSubscription { mergeDiscoveredAdvertisements(results) }
    }

    forEach { advertisement ->
        val scannedAdvertisement = advertisement as ScanResultAndroidAdvertisement
        // Trimmed and uppercased, unlike the lowercase keys above; both resolution maps are read
        // and written in this form.
        val mac = advertisement.a().toString().trim().uppercase()
        if (resolvedDeviceIdentities[mac] == null) {
            val deviceIdentityJob: Job? = deviceResolutionJobs[mac]
            // A finished or cancelled job counts as inactive, so an address whose identity is
            // still unknown gets a fresh attempt on the next batch.
            val shouldStartResolution = deviceIdentityJob == null || !deviceIdentityJob.isActive
            when (shouldStartResolution) {
                true -> deviceResolutionJobs[mac] = viewModelScope.launch { resolveDeviceIdentity(scannedAdvertisement) }
                false -> Unit
            }
        }
    }

    forEach { advertisement ->
        val scannedAdv = advertisement as ScanResultAndroidAdvertisement
        val mac = advertisement.a().toString()

        // The match ignores case, so the untrimmed, unconverted address still finds the bound
        // device however its address is stored.
        val boundDevice = container.e().value.devices.firstOrNull {
            it.device.deviceMacAddress.equals(mac, ignoreCase = true)
        }
        // A bound device that is in range is still skipped if the user disconnected it.
        val shouldConnect = boundDevice != null && !ManuallyDisconnectedDevices.contains(mac)
        if (shouldConnect) {
            val bleType = BleDeviceType.fromManufacturer(boundDevice.device.manufacturer)
            // A null type, from an unrecognised manufacturer, blocks the connection, as does an
            // advertisement that the type does not match.
            val shouldConnectAdvertisement = bleType != null && bleType.matchesAdvertisement(scannedAdv)
            if (shouldConnectAdvertisement) {
                connectAdvertisement(mac, bleType, scannedAdv)
            }
        }
    }
}
