package com.sollavik.ancode.feature.bluetooth.ext.veepoo

import unnamed.GattPeripheral

private suspend fun BleOperationViewModel.invoke(bytes: ByteArray) {
    // Empty payloads are logged and dropped, never reaching transactions.
    if (bytes.isEmpty()) {
        log.info { "${deviceTag()} 忽略空通知数据，state=${(peripheral as GattPeripheral).state.value}" }
        return
    }
    transactions.onNotification(bytes)
}
