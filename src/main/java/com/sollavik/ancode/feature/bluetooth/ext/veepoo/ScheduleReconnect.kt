/*
 * Schedules the next automatic reconnect with exponential backoff. It counts attempts in the
 * state's reconnectAttempt and stops once MAX_RECONNECT_ATTEMPTS is exceeded.
 */
package com.sollavik.ancode.feature.bluetooth.ext.veepoo

import androidx.lifecycle.viewModelScope
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

private fun BleOperationViewModel.logReconnectScheduled(retry: Int, delayMs: Long) {
    log.debug { "${deviceTag()} 计划重连：attempt=$retry/$MAX_RECONNECT_ATTEMPTS，${delayMs / 1000}s 后执行" }
}

internal fun BleOperationViewModel.scheduleReconnect() {
    if (userDisconnected || !connectionRequested) return
    if (reconnectJob?.isActive == true) return
    val retry = _state.value.reconnectAttempt + 1
    // Past the limit the counter is still stored, so later calls keep landing here.
    if (retry > MAX_RECONNECT_ATTEMPTS) {
        log.debug { "${deviceTag()} 重连次数超过 $MAX_RECONNECT_ATTEMPTS 次，停止自动重连" }
        _state.update {
            it.copy(
                statusMessage = "连接失败，已达最大重连次数（$MAX_RECONNECT_ATTEMPTS 次）",
                reconnectAttempt = retry,
            )
        }
        return
    }
    reconnectJob =
        viewModelScope.launch {
            // 指数退避： 1s, 2s, 4s, 8s, 16s
            val delayMs = 1_000L shl (retry - 1).coerceAtMost(4)
            logReconnectScheduled(retry, delayMs)
            _state.update {
                it.copy(
                    statusMessage = "连接中断，${delayMs / 1000} 秒后自动重连（$retry/$MAX_RECONNECT_ATTEMPTS）",
                    reconnectAttempt = retry,
                )
            }
            delay(delayMs.toDuration(DurationUnit.MILLISECONDS))
            // This is cleared before reconnecting so that this still-running job does not block
            // the next scheduleReconnect call.
            reconnectJob = null
            requestConnection()
        }
}
