/*
 * Kable-based BLE client that picks out the provisioning device from its advertisements and scans
 * with default Android scan settings.
 */
package com.sollavik.ancode.feature.iot.antong

import android.bluetooth.le.ScanSettings

import com.sollavik.ancode.feature.bluetooth.core.BaseBleClient
import com.juul.kable.PlatformAdvertisement
import com.juul.kable.Scanner
import com.juul.kable.logs.Logging

/**
 * 广播判定：
 *  1. 名称（去掉 NUL 与首尾空白后）等于配网名称（忽略大小写）；或
 *  2. 广播中声明了服务 UUID 0000fff0-0000-1000-8000-00805f9b34fb。
 */
class AnTongBleClient : BaseBleClient {

    override fun matchesAdvertisement(advertisement: PlatformAdvertisement): Boolean {
        val name = advertisement.name?.trim('\u0000')?.trim()?.takeIf { !it.isBlank() }
        if (name != null && name.equals("Nimbus-Config", ignoreCase = true)) return true
        return advertisement.uuids.any {
            it.toString().equals("0000fff0-0000-1000-8000-00805f9b34fb", ignoreCase = true)
        }
    }

    override fun scanner(): Scanner<PlatformAdvertisement> = Scanner {
        // With an empty filter block the scanner passes advertisements on unfiltered.
        filters { }
        scanSettings = ScanSettings.Builder().build()
        // 扫描日志只保留警告级别
        logging { level = Logging.Level.Warnings }
    }
}
