/*
 * Processes each batch of scan advertisements for a DeviceViewModel. It first rebuilds the view
 * model's advertisement map, then reduces state: saved devices get their online flag, RSSI and
 * status message, and recognised advertisements become discovered devices. It then starts identity
 * resolution jobs for identifiers not yet resolved, and finally asks for reconnection of saved
 * devices seen in the batch. Address maps use lowercase keys, while the identity and job maps use
 * uppercase keys.
 */
package com.sollavik.ancode.vm

import androidx.lifecycle.viewModelScope
import com.sollavik.ancode.common.repository.ManuallyDisconnectedDevices
import com.sollavik.ancode.feature.bluetooth.device.BleDeviceType
import com.sollavik.ancode.screen.DeviceConnectionStatus
import com.juul.kable.PlatformAdvertisement
import kotlinx.coroutines.launch

internal class DiscoveredAdvertisementsHandler(private val viewModel: DeviceViewModel) :
    suspend (List<PlatformAdvertisement>) -> Unit {

    override suspend fun invoke(discoveredAdvertisements: List<PlatformAdvertisement>) {
        with(viewModel) {
            // Clearing before refilling makes the map hold only this batch, so an empty batch
            // leaves it empty.
            this.discoveredAdvertisements.clear()
            // A local copy with the same keys is kept for the reducer; when an identifier repeats,
            // the last advertisement wins.
            val visibleAddresses = discoveredAdvertisements.associateBy {
                it.identifier.toString().trim().lowercase()
            }
            discoveredAdvertisements.associateByTo(this.discoveredAdvertisements) {
                it.identifier.toString().trim().lowercase()
            }

            intent(true) {
                reduce {
                    val devicesByAddress = state.devices.associateBy {
                        it.device.deviceMacAddress.trim().lowercase()
                    }
                    // Only advertisements for which fromAdvertisement yields a type are listed;
                    // all others are dropped.
                    val discoveredDevices = discoveredAdvertisements.mapNotNull { advertisement ->
                        BleDeviceType.fromAdvertisement(advertisement)?.let {
                            // NUL padding and whitespace are stripped, and a null or blank name
                            // falls back to a fixed placeholder.
                            val localName = advertisement.name
                                ?.trim('\u0000')
                                ?.trim()
                                ?.takeIf(String::isNotBlank)
                                ?: "未知设备"
                            val mac = advertisement.identifier.toString()
                            val normalizedMac = mac.trim().lowercase()
                            // resolvedDeviceIdentities is keyed in uppercase, unlike the lowercase
                            // address maps.
                            val localIdentity = resolvedDeviceIdentities[normalizedMac.uppercase()]
                            val savedDevice = devicesByAddress[normalizedMac]?.device
                            // Precedence is saved record, then resolved identity, then the
                            // advertised name, so the model can end up equal to the name.
                            DiscoveredDeviceState(
                                deviceName = savedDevice?.deviceName ?: localIdentity?.deviceName ?: localName,
                                deviceModel = savedDevice?.deviceModel ?: localIdentity?.deviceModel ?: localName,
                                mac = mac,
                                rssi = advertisement.rssi,
                                manufacturer = it.manufacturer
                            )
                        }
                    }

                    state.copy(
                        devices = state.devices.map { device ->
                            val address = device.device.deviceMacAddress.trim().lowercase()
                            val advertisement = visibleAddresses[address]
                            val hasAdvertisement = advertisement != null
                            // Connecting or connected devices keep their message and RSSI; only
                            // disconnected ones take values from the scan.
                            val isConnectingOrConnected = device.connectionStatus != DeviceConnectionStatus.Disconnected
                            device.copy(
                                statusMessage = if (isConnectingOrConnected) {
                                    device.statusMessage
                                } else {
                                    deviceStatusMessage(
                                        device.device.deviceMacAddress,
                                        hasAdvertisement,
                                        state.isScanning
                                    )
                                },
                                rssi = if (isConnectingOrConnected) device.rssi else advertisement?.rssi,
                                isOnline = hasAdvertisement || isConnectingOrConnected
                            )
                        },
                        discoveredDevices = discoveredDevices
                    )
                }
            }

            discoveredAdvertisements.forEach {
                val normalizedMac = it.identifier.toString().trim().uppercase()
                // At most one live job runs per identifier; once a job finishes without storing an
                // identity, a later batch can start another.
                if (resolvedDeviceIdentities[normalizedMac] == null &&
                    deviceResolutionJobs[normalizedMac]?.isActive != true
                ) {
                    deviceResolutionJobs[normalizedMac] = viewModelScope.launch {
                        resolveDiscoveredDevice(it)
                    }
                }
            }

            // Saved devices are read from the container's current state value.
            val savedDevices = container.stateFlow.value.devices
                .associateBy { it.device.deviceMacAddress.trim().lowercase() }

            // Reconnect saved devices seen in the scan unless the user disconnected them manually.
            discoveredAdvertisements.forEach {
                val address = it.identifier.toString()
                val normalizedAddress = address.trim().lowercase()
                val savedDevice = savedDevices[normalizedAddress] ?: return@forEach
                // The manual-disconnect check uses the raw identifier, not the normalized one.
                if (ManuallyDisconnectedDevices.contains(address)) {
                    return@forEach
                }
                // Shared saved devices take their type from the advertisement, while others take
                // it from their stored manufacturer. A connection is requested only if that type
                // matches the advertisement.
                val type = if (savedDevice.share != null) {
                    BleDeviceType.fromAdvertisement(it)
                } else {
                    BleDeviceType.fromManufacturer(savedDevice.device.manufacturer)
                }
                if (type?.matchesAdvertisement(it) == true) {
                    connectAdvertisement(address, type, it)
                }
            }
        }
    }
}
