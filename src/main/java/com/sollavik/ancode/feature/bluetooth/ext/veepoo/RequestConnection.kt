/*
 * Starts one BLE connection attempt for the view model's peripheral in viewModelScope, and marks
 * the state as Connecting first. A failed attempt logs the GATT cause and the elapsed time. It
 * then sets the state to Disconnected and passes control to scheduleReconnect. A cancellation is
 * rethrown unchanged. connectJob marks an attempt in flight and is cleared when the coroutine
 * ends, whatever the outcome.
 */
package com.sollavik.ancode.feature.bluetooth.ext.veepoo

import androidx.lifecycle.viewModelScope
import com.sollavik.ancode.feature.bluetooth.core.BleLinkState
import java.util.concurrent.CancellationException
import kotlin.time.TimeSource
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

private fun BleOperationViewModel.logConnectSuccess(startMark: TimeSource.Monotonic.ValueTimeMark) {
    log.debug {
        "${deviceTag()} peripheral.connect() 返回，耗时=${startMark.elapsedNow()}，state=${peripheral.state.value}"
    }
}

private fun BleOperationViewModel.logConnectFailure(
    startMark: TimeSource.Monotonic.ValueTimeMark,
    e: Exception,
) {
    log.error(e) {
        "${deviceTag()} 连接尝试失败：耗时=${startMark.elapsedNow()}，${describeGattCause(e)}，" +
            "state=${peripheral.state.value}"
    }
}

internal fun BleOperationViewModel.requestConnection() {
    // A second call while an attempt is running is dropped, so only one connect coroutine exists
    // at a time.
    if (connectJob?.isActive == true) {
        log.debug { "${deviceTag()} requestConnection 已有 connectJob 在跑，忽略重复触发" }
        return
    }
    connectJob =
        viewModelScope.launch {
            _state.update {
                it.copy(linkState = BleLinkState.Connecting, statusMessage = "正在连接设备…", isReady = false)
            }

            // 失败时要把 GATT 原因说明写进 log，而不只是 "连接失败"。
            val startMark = TimeSource.Monotonic.markNow()
            log.debug { "${deviceTag()} 开始连接：scanRssi=${scanRssi}" }
            try {
                peripheral.connect()
                logConnectSuccess(startMark)
            } catch (e: CancellationException) {
                // 协程被取消时原样抛出，不算连接失败。
                throw e
            } catch (e: Exception) {
                logConnectFailure(startMark, e)
                _state.update {
                    it.copy(
                        linkState = BleLinkState.Disconnected,
                        statusMessage = "连接失败：${e.message ?: "未知错误"}",
                    )
                }
                scheduleReconnect()
                return@launch
            } finally {
                // This runs on success, failure and cancellation. On failure it runs after
                // scheduleReconnect has already been called.
                connectJob = null
            }
        }
}
