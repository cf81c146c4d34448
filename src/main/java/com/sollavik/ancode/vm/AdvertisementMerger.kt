/*
 * Folds one batch of scan advertisements into DeviceManageState. invoke passes the reducer built
 * by mergeDiscoveredAdvertisements to store.reduce. That reducer builds a new discovered list from
 * the batch and updates each stored device's nearby flag, signal strength and status message.
 * Names for discovered entries come first from stored devices, then from identities the view model
 * has resolved, then from the advertisement itself.
 */
package com.sollavik.ancode.vm

import com.sollavik.ancode.feature.bluetooth.device.BleDeviceType
import com.sollavik.ancode.screen.DeviceConnectionStatus
import com.juul.kable.PlatformAdvertisement
import com.juul.kable.ScanResultAndroidAdvertisement
import unnamed.StateStore
import com.sollavik.ancode.vm.ViewModelCallbackDispatch

class AdvertisementMerger(
    private val advertisements: List<PlatformAdvertisement>,
    private val viewModel: DeviceViewModel,
) : suspend (StateStore) -> Unit {
    override suspend fun invoke(store: StateStore) {
        store.reduce(mergeDiscoveredAdvertisements(advertisements, viewModel))
    }

    companion object {
        fun mergeDiscoveredAdvertisements(
            advertisements: List<PlatformAdvertisement>,
            viewModel: DeviceViewModel
        ): (ViewModelCallbackDispatch) -> DeviceManageState {
            return { dispatch ->
                val state = dispatch.state as DeviceManageState
                // Advertisements whose BleDeviceType cannot be determined are dropped. Every
                // remaining one yields an entry, including ones that match stored devices, so the
                // discovered list is not limited to new devices.
                val discoveredDevices = advertisements.mapNotNull { advertisement ->
                    val type = BleDeviceType.fromAdvertisement(advertisement) ?: return@mapNotNull null
                    val scanResult = advertisement as ScanResultAndroidAdvertisement
                    val name = scanResult.b()
                        ?.trim('\u0000')
                        ?.trim()
                        ?.takeIf { it.isNotBlank() }
                        ?: "未知设备"
                    // The identity lookup uses a trimmed, upper-cased key, while stored devices
                    // below are matched case-insensitively on the untrimmed string.
                    val macAddress = scanResult.a().toString().trim().uppercase()
                    val identity = viewModel.resolvedDeviceIdentities[macAddress]
                    val storedDevice = state.devices.firstOrNull { device ->
                        device.device.deviceMacAddress.equals(scanResult.a().toString(), ignoreCase = true)
                    }?.device
                    // A stored device's name and model win over a resolved identity, which wins over the advertised name
                    DiscoveredDeviceState(
                        storedDevice?.deviceName ?: if (identity != null) identity.deviceName else name,
                        storedDevice?.deviceModel ?: if (identity != null) identity.deviceModel else name,
                        scanResult.a().toString(),
                        scanResult.c.rssi,
                        type.manufacturer
                    )
                }
                state.copy(
                    discovered = discoveredDevices,
                    devices = state.devices.map { device ->
                        val nearby = advertisements.any {
                            (it as ScanResultAndroidAdvertisement).a().toString()
                                .equals(device.device.deviceMacAddress, ignoreCase = true)
                        }
                        val connected = device.connectionStatus != DeviceConnectionStatus.Disconnected
                        // Connected devices keep their rssi and status message. For the others,
                        // rssi comes from the first matching advertisement, or is null when none
                        // matches, and the message is recomputed from nearby and the current
                        // scanning flag.
                        device.copy(
                            isNearby = nearby || connected,
                            rssi = if (connected) {
                                device.rssi
                            } else {
                                advertisements.firstOrNull {
                                    (it as ScanResultAndroidAdvertisement).a().toString()
                                        .equals(device.device.deviceMacAddress, ignoreCase = true)
                                }?.let { (it as ScanResultAndroidAdvertisement).c.rssi }
                            },
                            statusMessage = if (connected) {
                                device.statusMessage
                            } else {
                                viewModel.deviceStatusMessage(
                                    device.device.deviceMacAddress,
                                    nearby,
                                    state.isScanning
                                )
                            },
                        )
                    },
                )
            }
        }
    }
}
