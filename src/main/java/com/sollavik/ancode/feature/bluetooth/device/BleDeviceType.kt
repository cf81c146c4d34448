/*
 * Enumerates the supported device families, each pairing a display name and Manufacturer with one
 * shared client and a constructor reference that builds a per-device session from a scanned
 * advertisement. Every lookup scans the entries in declaration order, so if both clients accept an
 * advertisement, VEEPOO wins.
 */
package com.sollavik.ancode.feature.bluetooth.device

import com.sollavik.ancode.data.enums.Manufacturer
import com.sollavik.ancode.feature.bluetooth.core.BaseBleClient
import com.sollavik.ancode.feature.bluetooth.core.BleOperationSession
import com.sollavik.ancode.feature.bluetooth.ext.veepoo.BleOperationViewModel
import com.sollavik.ancode.feature.bluetooth.ext.veepoo.VeepooBleClient
import com.sollavik.ancode.feature.bluetooth.ext.yucheng.YuChengBleClient
import com.sollavik.ancode.feature.bluetooth.ext.yucheng.YuChengOperationViewModel
import com.juul.kable.PlatformAdvertisement

enum class BleDeviceType(
    val displayName: String,
    val manufacturer: Manufacturer,
    val client: BaseBleClient,
    val createSession: (PlatformAdvertisement) -> BleOperationSession,
) {
    VEEPOO(
        displayName = "Veepoo",
        manufacturer = Manufacturer.VEEPOO,
        client = VeepooBleClient(),
        createSession = ::BleOperationViewModel,
    ),
    YUCHENG(
        displayName = "YuCheng",
        manufacturer = Manufacturer.YUCHENG,
        client = YuChengBleClient(),
        createSession = ::YuChengOperationViewModel,
    );

    fun matchesAdvertisement(advertisement: PlatformAdvertisement): Boolean {
        return client.matchesAdvertisement(advertisement)
    }

    companion object {
        /**
         * Returns the first entry whose client accepts the advertisement, or null when neither
         * client does.
         */
        fun fromAdvertisement(advertisement: PlatformAdvertisement): BleDeviceType? {
            return entries.firstOrNull { it.matchesAdvertisement(advertisement) }
        }

        /**
         * Returns null when no entry carries that manufacturer; if two entries shared one, the
         * earlier would win.
         */
        fun fromManufacturer(manufacturer: Manufacturer): BleDeviceType? {
            return entries.firstOrNull { it.manufacturer == manufacturer }
        }
    }
}
