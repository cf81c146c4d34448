/*
 * Tears down a connected device in order: the session is stopped first, then the peripheral is
 * asked to disconnect, and finally the state is marked disconnected and not ready.
 */
package com.sollavik.ancode.feature.bluetooth.ext.veepoo

import com.sollavik.ancode.feature.bluetooth.core.BleLinkState

import kotlinx.coroutines.flow.update

internal suspend fun BleOperationViewModel.disconnectSession() {
    stopConnectedSession()
    runCatching {
        peripheral.disconnect()
    }.onSuccess {
        log.debug { "${deviceTag()} peripheral.disconnect() 调用成功" }
    }.onFailure { throwable ->
        // Non-Exception throwables are wrapped so the logger always receives an Exception
        log.error((throwable as? Exception) ?: Exception(throwable.toString())) { "${deviceTag()} 断开设备失败" }
    }
    // This step runs even when disconnect threw, because runCatching only logs the failure.
    _state.update { current ->
        current.copy(
            linkState = BleLinkState.Disconnected,
            statusMessage = "设备已断开",
            isReady = false
        )
    }
}
