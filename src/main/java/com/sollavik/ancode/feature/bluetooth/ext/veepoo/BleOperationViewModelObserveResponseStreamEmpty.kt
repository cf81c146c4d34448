/*
 * Forwards each non-empty notification payload to `transactions`; empty payloads are logged and
 * dropped.
 */
package com.sollavik.ancode.feature.bluetooth.ext.veepoo

internal suspend fun BleOperationViewModel.onResponseBytes(bytes: ByteArray) {
    if (bytes.isEmpty()) {
        log.info { "${deviceTag()} 忽略空通知数据，state=${peripheral.state.value}" }
        return
    }
    transactions.onNotification(bytes)
}
