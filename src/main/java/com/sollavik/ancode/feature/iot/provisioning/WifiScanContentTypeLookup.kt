/*
 * Maps a lazy-list index to the content type of the Wi-Fi network at that index in items.
 */
package com.sollavik.ancode.feature.iot.provisioning

import com.sollavik.ancode.feature.iot.wifi.ScannedWifiNetwork

class WifiScanContentTypeLookup(
    private val contentType: Function1<ScannedWifiNetwork, Any?>,
    private val items: List<ScannedWifiNetwork>
) : Function1<Int, Any?> {
    override fun invoke(index: Int) = contentType(items[index])
}
