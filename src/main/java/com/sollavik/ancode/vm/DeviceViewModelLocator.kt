package com.sollavik.ancode.vm

import unnamed.LabelledTextFormatter

/**
 * Only logs the scan status; no view model state changes.
 */
internal suspend fun DeviceViewModel.locatorStatus(status: String) {
    log.info { scanStatusMessage(status) }
}

private fun scanStatusMessage(status: String): Any {
    return LabelledTextFormatter.label("蓝牙扫描状态：", status)
}
