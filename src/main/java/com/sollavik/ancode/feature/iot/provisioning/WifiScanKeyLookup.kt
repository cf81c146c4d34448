/*
 * Maps a lazy-list index to the key computed for the Wi-Fi network at that index in items.
 */
package com.sollavik.ancode.feature.iot.provisioning

import com.sollavik.ancode.feature.iot.wifi.ScannedWifiNetwork

class WifiScanKeyLookup(
    private val key: Function1<ScannedWifiNetwork, Any>,
    private val items: List<ScannedWifiNetwork>
) : Function1<Int, Any> {
    override fun invoke(index: Int) = key(items[index])
}
