/*
 * Logs the Bluetooth scan status reported to the view model at info level.
 */
package com.sollavik.ancode.vm


internal suspend fun DeviceViewModel.locatorStatus(status: String) {
    log.info { scanStatusMessage(status) }
}

private fun scanStatusMessage(status: String): Any {
    return "蓝牙扫描状态：$status"
}
