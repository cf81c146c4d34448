/*
 * Runs one connected-device session in a fixed order: it opens a transaction session, subscribes
 * to notifications, starts RSSI monitoring, then validates the device and reads the battery before
 * marking the state ready. A subscription or init failure marks the state not ready with a status
 * message and disconnects the peripheral. A failed disconnect is only logged. The session job
 * reference is cleared on every exit path.
 */
package com.sollavik.ancode.feature.bluetooth.ext.veepoo

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withTimeoutOrNull
import java.util.concurrent.TimeoutException

internal suspend fun BleOperationViewModel.runConnectedSession(scope: CoroutineScope) {
    log.info { "${deviceTag()} 会话启动：开始订阅 + 初始化" }
    transactions.startSession()
    try {
        // The block yields true, so a null result means the timeout of three times
        // subscribeTimeout expired. That null becomes a TimeoutException, which the generic catch
        // below handles.
        withTimeoutOrNull(subscribeTimeout * 3) {
            subscribeNotifications()
            true
        } ?: throw TimeoutException("notification subscription timed out")
    } catch (cancellationException: CancellationException) {
        // Cancellation is rethrown so it is not handled as a subscription failure.
        throw cancellationException
    } catch (exception: Exception) {
        log.warn(exception) {
            "${deviceTag()} 通知订阅失败，放弃本次会话：将断开并触发重连，${describeGattCause(exception)}，state=${peripheral.state.value}"
        }
        _state.update { currentState ->
            currentState.copy(statusMessage = "通知订阅失败，将尝试重连", isReady = false)
        }
        runCatching {
            peripheral.disconnect()
        }.onFailure { throwable ->
            log.error(throwable as? Exception ?: Exception(throwable.toString())) {
                "${deviceTag()} 订阅失败后断开异常"
            }
        }
        // Cleared here because this return happens before the outer try/finally begins.
        connectedSessionJob = null
        return
    }
    monitorRssi()
    try {
        try {
            validateDevice()
            readBattery()
            _state.update { currentState ->
                currentState.copy(statusMessage = "设备已连接", isReady = true)
            }
            log.info { "${deviceTag()} 会话初始化完成：设备已就绪" }
        } catch (cancellationException: CancellationException) {
            throw cancellationException
        } catch (exception: Exception) {
            log.error(exception) {
                "${deviceTag()} 连接初始化命令失败：${describeGattCause(exception)}，state=${peripheral.state.value}，isSyncing=${_state.value.isSyncing}"
            }
            _state.update { currentState ->
                currentState.copy(statusMessage = "设备初始化失败，将尝试重连", isReady = false)
            }
            runCatching {
                peripheral.disconnect()
            }.onFailure { throwable ->
                log.error(throwable as? Exception ?: Exception(throwable.toString())) {
                    "${deviceTag()} 初始化失败后断开异常"
                }
            }
        }
    } finally {
        // Runs on success, init failure and cancellation alike.
        connectedSessionJob = null
    }
}
