/*
 * Turns each Kable peripheral state into an atomic update of _state, setting link state and status
 * text, and setting isReady to false in every case except connect. On connect it cancels any
 * pending reconnect, resets the attempt count and starts the connected session. Both disconnect
 * states launch teardown in viewModelScope without waiting for it. An unexpected drop while a
 * connection is still requested schedules a reconnect.
 */
package com.sollavik.ancode.feature.bluetooth.ext.yucheng

import androidx.lifecycle.viewModelScope
import com.sollavik.ancode.feature.bluetooth.core.BleLinkState
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import com.juul.kable.State.Connected as ConnectedEvent
import com.juul.kable.State.Connecting
import com.juul.kable.State as ConnectionState
import com.juul.kable.State.Disconnected
import com.juul.kable.State.Disconnecting

/**
 * 处理外设连接状态变化。
 *
 * - 连接中：更新 UI 状态为“正在连接设备…”
 * - 已连接：取消重连任务，更新 UI 状态，调用 [startConnectedSession]
 * - 断开中：更新 UI 状态，启动 [disconnectingJob]
 * - 已断开：更新 UI 状态，记录日志，启动 [disconnectedJob]，按需触发重连
 */
internal suspend fun YuChengOperationViewModel.handleConnectionState(state: ConnectionState) {
    log.debug { peripheralStateMessage(state) }
    when (state) {
        is Connecting -> {
            _state.update {
                it.copy(
                    linkState = BleLinkState.Connecting,
                    statusMessage = statusMessageForConnecting,
                    isReady = false
                )
            }
        }

        is ConnectedEvent -> {
            // Stops a pending scheduled reconnect from firing once the link is already up.
            reconnectJob?.cancel()
            reconnectJob = null
            // isReady is left as it was here, and reconnectAttempt returns to 0 on each successful
            // connect.
            _state.update {
                it.copy(
                    linkState = BleLinkState.Connected,
                    statusMessage = statusMessageForConnected,
                    reconnectAttempt = 0
                )
            }
            // Called after the update, so the initializing text shows first, and this handler
            // suspends until it returns.
            startConnectedSession()
        }

        is Disconnecting -> {
            _state.update {
                it.copy(
                    linkState = BleLinkState.Disconnecting,
                    statusMessage = statusMessageForDisconnecting,
                    isReady = false
                )
            }
            // Launched rather than awaited, so teardown does not hold up this handler.
            viewModelScope.launch { disconnectingJob() }
        }

        is Disconnected -> {
            // A null status gives the unknown-reason text, for example 连接已断开：未知原因.
            val details = state.status?.toString() ?: "未知原因"
            _state.update {
                it.copy(
                    linkState = BleLinkState.Disconnected,
                    statusMessage = if (userDisconnected) statusMessageForUserDisconnected
                                    else statusMessageForUnexpectedDisconnect(details),
                    isReady = false
                )
            }
            log.info { disconnectMessage(details) }
            viewModelScope.launch { disconnectedJob() }
            // connectionRequested=true with userDisconnected=false schedules a reconnect, and if
            // either flag is flipped there is no retry.
            if (connectionRequested && !userDisconnected) {
                scheduleReconnect()
            }
        }
    }
}
private suspend fun YuChengOperationViewModel.disconnectingJob() {
    stopConnectedSessionOnChange5()
}

private suspend fun YuChengOperationViewModel.disconnectedJob() {
    stopConnectedSessionOnChange8()
}

// ---------- 字符串常量 ----------

private const val statusMessageForConnecting: String = "正在连接设备…"
private const val statusMessageForConnected: String = "正在初始化设备…"
private const val statusMessageForDisconnecting: String = "正在断开设备…"
private const val statusMessageForUserDisconnected: String = "设备已断开"

/**
 * For example, details "timeout" yields 连接已断开：timeout.
 */
private fun statusMessageForUnexpectedDisconnect(details: String): String = "连接已断开：$details"

private fun YuChengOperationViewModel.peripheralStateMessage(state: Any): String = "${deviceTag()} Peripheral state: $state"

private fun YuChengOperationViewModel.disconnectMessage(status: String): String =
    "${deviceTag()} 已断开：status=$status，userDisconnected=$userDisconnected，connectionRequested=$connectionRequested"
