/*
 * Handles the services-discovered event by logging a debug line naming the notify service,
 * characteristic and descriptor; the event itself is not read.
 */
package com.sollavik.ancode.feature.bluetooth.ext.veepoo

import com.juul.kable.ServicesDiscoveredPeripheral

internal suspend fun BleOperationViewModel.onServiceDiscoveredEvent(event: ServicesDiscoveredPeripheral) {
    log.debug { "${deviceTag()} 服务发现完成，准备订阅通知特征 service=F0080001-0451-4000-B000-000000000000 char=F0080002-0451-4000-B000-000000000000 cccd=00002902-0000-1000-8000-00805F9B34FB" }
}
