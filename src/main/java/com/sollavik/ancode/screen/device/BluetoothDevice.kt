/*
 * Holds a scanned Bluetooth device as a serializable value. The model defaults to the device name,
 * and the manufacturer, bound flag and connection status start with fixed defaults.
 */
package com.sollavik.ancode.screen.device

import com.sollavik.ancode.data.enums.Manufacturer
import com.sollavik.ancode.screen.DeviceConnectionStatus
import kotlinx.serialization.Serializable

@Serializable
data class BluetoothDevice(
    val deviceName: String,
    val deviceMacAddress: String,
    val signalStrength: Int,
    val deviceModel: String = deviceName,
    val manufacturer: Manufacturer = Manufacturer.VEEPOO,
    val isBound: Boolean = false,
    val connectionStatus: DeviceConnectionStatus = DeviceConnectionStatus.Disconnected
) {
    // A device is identified only by its name and MAC address
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BluetoothDevice) return false
        if (deviceName != other.deviceName) return false
        return deviceMacAddress == other.deviceMacAddress
    }

    override fun hashCode(): Int {
        // Hashes only the two fields that equals compares, so copies that differ in signal
        // strength or connection status still hash alike and match each other in sets and maps.
        return deviceName.hashCode() * 31 + deviceMacAddress.hashCode()
    }
}
