package com.sollavik.ancode.feature.iot.antong

private suspend fun AnTongOperationViewModel.handleControlResponse(bytes: ByteArray) {
    // Empty notifications are dropped before logging and never reach transactions.
    if (bytes.isEmpty()) return
    log.d { "${deviceTag()} 控制特征响应: ${bytes.decodeToString()}" }
    transactions.onNotification(bytes)
}
