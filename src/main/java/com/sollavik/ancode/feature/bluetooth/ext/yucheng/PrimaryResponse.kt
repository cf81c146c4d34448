/*
 * Passes each packet from the primary notification straight to deliverResponse.
 */
package com.sollavik.ancode.feature.bluetooth.ext.yucheng

/**
 * 将主通知收到的数据包交给 [deliverResponse] 处理。
 */
internal suspend fun YuChengOperationViewModel.forwardPrimaryResponse(data: ByteArray) {
    deliverResponse(data)
}
