package com.sollavik.ancode.vm

/**
 * Logs a Bluetooth scan status update.
 */
internal fun DeviceViewModel.onScanStatus(status: String) {
    // The message is built inside a lambda, so the logger decides whether it is built.
    log.debug { scanStatusMessage(status) }
}

private fun scanStatusMessage(status: String): Any? =
    "蓝牙扫描状态：$status"
