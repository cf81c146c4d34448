/*
 * Orders Wi-Fi networks strongest first by comparing rssi in descending order.
 */
package com.sollavik.ancode.feature.iot.provisioning

import com.sollavik.ancode.feature.iot.wifi.ScannedWifiNetwork

/** 按信号强度降序排列 Wi-Fi 网络列表 */
class WifiScanSheetRssiComparator : Comparator<ScannedWifiNetwork> {
    override fun compare(a: ScannedWifiNetwork, b: ScannedWifiNetwork): Int {
        // The arguments are swapped, so rssi -40 sorts before -70.
        return compareValues(b.rssi, a.rssi)
    }
}
