/*
 * Disconnects the peripheral, logging any Exception instead of passing it to the caller.
 */
package com.sollavik.ancode.feature.iot.antong

private suspend fun AnTongOperationViewModel.disconnectPeripheral() {
    try {
        peripheral.disconnect()
    } catch (e: Exception) {
        log.e(e) { "${deviceTag()} 断开失败: ${e.message}" }
    }
}
