/*
 * Orders WifiScanResult items by rssi, strongest first; passing b before a to compareValues
 * reverses ascending order.
 */
package com.sollavik.ancode.feature.iot.antong

import kotlin.comparisons.compareValues

/**
 * 按 RSSI 降序排列扫描结果
 */
class RssiDescendingComparator<T> : Comparator<WifiScanResult> {
    override fun compare(a: WifiScanResult, b: WifiScanResult): Int {
        return compareValues(b.rssi, a.rssi)
    }
}
