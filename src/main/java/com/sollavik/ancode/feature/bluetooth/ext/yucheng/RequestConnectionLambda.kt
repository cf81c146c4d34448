/*
 * Tries to connect the peripheral, publishing Connecting and then, on failure, Disconnected into
 * the shared _state while logging the start, the elapsed time and any failure. A failed attempt
 * hands off to scheduleReconnect, and connectJob is cleared on every exit.
 */
package com.sollavik.ancode.feature.bluetooth.ext.yucheng

import com.sollavik.ancode.feature.bluetooth.core.BleLinkState
import java.util.concurrent.CancellationException
import kotlin.time.TimeSource
import kotlinx.coroutines.flow.update

internal suspend fun YuChengOperationViewModel.runRequestConnection() {
    try {
        _state.update {
            it.copy(
                linkState = BleLinkState.Connecting,
                statusMessage = "正在连接设备…",
                isReady = false,
            )
        }
        // A monotonic mark keeps the logged connect time unaffected by wall-clock changes.
        val mark = TimeSource.Monotonic.markNow()
        log.info { connectStartMessage() }
        // Suspends until the connect call returns; any exception it throws takes one of the catch
        // branches below.
        peripheral.connect()
        log.info { connectElapsedMessage(mark) }
    } catch (error: CancellationException) {
        // Rethrown first so that cancellation is not treated as a failure by the generic branch,
        // which would otherwise schedule a reconnect.
        throw error
    } catch (error: Exception) {
        log.warn(error) { connectFailureMessage(error) }
        _state.update {
            // When the error has no message, the status shows the fallback text instead.
            it.copy(
                linkState = BleLinkState.Disconnected,
                statusMessage = "连接失败：${error.message ?: "未知错误"}",
            )
        }
        scheduleReconnect()
    } finally {
        // Cleared on every exit, whether by success, failure or cancellation.
        connectJob = null
    }
}

private fun YuChengOperationViewModel.connectStartMessage(): String =
    "${deviceTag()} 开始连接：scanRssi=$scanRssi"

private fun YuChengOperationViewModel.connectElapsedMessage(mark: TimeSource.Monotonic.ValueTimeMark) =
    "${deviceTag()} peripheral.connect() 返回，耗时=${mark.elapsedNow()}"

private fun YuChengOperationViewModel.connectFailureMessage(error: Exception) =
    "${deviceTag()} 连接尝试失败：${error.message}"
