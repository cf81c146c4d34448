/*
 * Orders scanned Wi-Fi networks by signal strength, strongest first.
 */
package com.sollavik.ancode.feature.iot.provisioning

import com.sollavik.ancode.feature.iot.wifi.ScannedWifiNetwork
import kotlin.comparisons.compareValues

class WifiRssiDescendingComparator<T> : Comparator<ScannedWifiNetwork> {
    override fun compare(a: ScannedWifiNetwork, b: ScannedWifiNetwork): Int {
        // The arguments are swapped to sort in descending order: with a at -70 and b at -40, the
        // result is positive, so b comes first.
        return compareValues(b.rssi, a.rssi)
    }
}
