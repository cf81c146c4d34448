package com.sollavik.ancode.feature.bluetooth.ext.yucheng

/**
 * 将写特征 indication 收到的数据交给 [deliverResponse] 处理。
 */
internal suspend fun YuChengOperationViewModel.forwardIndicationResponse(data: ByteArray) {
    // Same sink as primary notifications, so responses are handled alike on either channel.
    deliverResponse(data)
}
