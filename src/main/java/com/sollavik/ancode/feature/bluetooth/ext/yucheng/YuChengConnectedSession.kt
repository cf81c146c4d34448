/*
 * Runs one connected session for a YuCheng device: it resets transaction and assembler state,
 * waits for the notification stream, then starts RSSI monitoring, syncs time and reads device info
 * before marking the state ready. A subscription or device-info failure sets a not-ready status
 * and disconnects so reconnect handling can take over, while a failed time sync is only logged.
 * Cancellation is rethrown.
 */
package com.sollavik.ancode.feature.bluetooth.ext.yucheng

import com.sollavik.ancode.feature.bluetooth.ext.yucheng.model.toBatteryData
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withTimeout

internal suspend fun YuChengOperationViewModel.startConnectedSessionBody() {
    log.debug { "${deviceTag()} 会话启动：开始订阅 + 初始化" }
    transactions.startSession()
    assembler.reset()
    try {
        try {
            // The wait is three times subscribeTimeout, so a 5-second value allows 15 seconds.
            withTimeout(subscribeTimeout * 3) { awaitResponseStream() }
        } catch (e: TimeoutCancellationException) {
            // A subscription timeout is a failure of this session, not a cancellation of the caller.
            throw IllegalStateException(e.message, e)
        }
    } catch (e: CancellationException) {
        // The timeout was already converted above, so only a real caller cancellation reaches here
        // and is not reported as a subscription failure.
        throw e
    } catch (error: Exception) {
        log.error(error) { "${deviceTag()} 通知订阅失败，放弃本次会话：将断开并触发重连" }
        _state.update { it.copy(statusMessage = "通知订阅失败，将尝试重连", isReady = false) }
        // Disconnect so that the reconnect handling takes over
        runCatching { peripheral.disconnect() }
        connectedSessionJob = null
        return
    }

    monitorRssi()
    try {
        try {
            syncTime()
        } catch (e: CancellationException) {
            throw e
        } catch (error: Exception) {
            // Time sync is optional, so initialization goes on to read device info.
            log.warn(error) { "${deviceTag()} 同步设备时间失败（忽略，继续初始化）：${error.message}" }
        }

        try {
            val device = readDeviceInfo()
            _state.update {
                it.copy(
                    batteryData = device.toBatteryData(), statusMessage = "设备已连接", isReady = true
                )
            }
            log.debug { "${deviceTag()} 会话初始化完成：设备已就绪，info=$device" }
        } catch (e: CancellationException) {
            throw e
        } catch (error: Exception) {
            log.warn(error) {
                "${deviceTag()} 连接初始化命令失败：${error::class.simpleName}(${error.message})"
            }
            _state.update {
                it.copy(
                    statusMessage = "设备初始化失败，将尝试重连", isReady = false
                )
            }
            runCatching { peripheral.disconnect() }
        }
    } finally {
        // Clears the session job on success, failure or cancellation once initialization has
        // started.
        connectedSessionJob = null
    }
}
