/*
 * Stops the connected session, then disconnects the peripheral; a failed disconnect is only
 * logged, not rethrown.
 */
package com.sollavik.ancode.feature.bluetooth.ext.yucheng

import com.sollavik.ancode.feature.bluetooth.core.BleLinkState
import kotlinx.coroutines.flow.update

/**
 * 停止已连接会话并断开设备，最后将状态标记为已断开。
 */
internal suspend fun YuChengOperationViewModel.disconnectDevice() {
    stopConnectedSession()
    try {
        peripheral.disconnect()
    } catch (error: Throwable) {
        log.error(error) { "${deviceTag()} 断开设备失败" }
    }
    // Runs even after a failed disconnect, so the state always ends Disconnected.
    _state.update {
        it.copy(
            linkState = BleLinkState.Disconnected,
            statusMessage = "设备已断开"
        )
    }
}
