/*
 * One scanned device; its id is the advertisement identifier's string and deduplicates the list.
 */
package com.sollavik.ancode.feature.iot.provisioning

import com.juul.kable.PlatformAdvertisement

data class ScannedDevice(
    val id: String,
    val name: String,
    val rssi: Int,
    val advertisement: PlatformAdvertisement,
)
