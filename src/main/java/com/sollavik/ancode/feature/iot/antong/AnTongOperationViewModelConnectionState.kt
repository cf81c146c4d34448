/*
 * Maps each peripheral connection state onto the view model's observable state and drives the
 * session lifecycle from it. Connecting only updates the phase and status text. Connected cancels
 * any pending reconnect job, resets the attempt counter and starts the connected session.
 * Disconnecting and Disconnected both stop the session in a launched coroutine, and Disconnected
 * also turns its reason into a status message and may schedule a reconnect.
 */
package com.sollavik.ancode.feature.iot.antong

import androidx.lifecycle.viewModelScope
import com.sollavik.ancode.feature.bluetooth.core.BleLinkState
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.ConnectedEvent
import unnamed.ConnectingEvent
import unnamed.ConnectionCancelledReason
import unnamed.ConnectionState
import unnamed.ConnectionTimeoutReason
import unnamed.ConnectFailedReason
import unnamed.DeviceInitiatedDisconnectReason
import unnamed.DisconnectedState
import unnamed.DisconnectingEvent
import unnamed.FixedSizeDefault
import unnamed.FixedSizeSpec
import unnamed.LinkTimeoutReason
import unnamed.LocalDisconnectReason
import unnamed.LookupSingleton
import unnamed.PairingTimeoutReason
import unnamed.SystemErrorReason

private fun AnTongOperationViewModel.handleConnectionState(state: ConnectionState) {
    // Reason, user and request flags and readiness are added to the log line only for
    // DisconnectedState; other states log just the state.
    val extra = if (state is DisconnectedState) {
        "，disconnectStatus=${state.status}，userDisconnected=$userDisconnected，connectionRequested=$connectionRequested，isReady=${_state.value.isReady()}"
    } else {
        ""
    }
    log.d { "${deviceTag()} Peripheral state: $state$extra" }
    when (state) {
        is ConnectingEvent -> _state.update {
            it.copy(
                phase = BleLinkState.Connecting,
                displayStatus = "正在连接设备…",
                reconnecting = false,
            )
        }

        is ConnectedEvent -> {
            // Cancelling and nulling the job keeps a pending reconnect from firing once the link
            // is already up.
            reconnectJob?.cancel()
            reconnectJob = null
            _state.update {
                it.copy(
                    phase = BleLinkState.Connected,
                    displayStatus = "正在初始化配网服务…",
                    reconnectAttempts = 0,
                )
            }
            startConnectedSession()
        }

        is DisconnectingEvent -> {
            _state.update {
                it.copy(
                    phase = BleLinkState.Disconnecting,
                    displayStatus = "正在断开设备…",
                    reconnecting = false,
                )
            }
            // stopForDisconnecting suspends, so it runs in viewModelScope and this handler returns
            // without waiting for it.
            viewModelScope.launch {
                stopForDisconnecting()
            }
        }

        is DisconnectedState -> {
            val reason = state.status
            // Null gives a generic unknown-reason text, and the other branches cover each reason
            // type; only SystemErrorReason carries its numeric status into the message.
            val message = when (reason) {
                null -> "未知原因"

                is DeviceInitiatedDisconnectReason ->
                    "设备端主动断开"

                is LocalDisconnectReason ->
                    "本机主动断开"

                is ConnectFailedReason ->
                    "连接建立失败"

                is ConnectionTimeoutReason ->
                    "连接超时"

                is FixedSizeSpec ->
                    "L2CAP 失败"

                is LinkTimeoutReason ->
                    "链路超时"

                is ConnectionCancelledReason ->
                    "连接被取消"

                is FixedSizeDefault ->
                    "系统连接数超限"

                is PairingTimeoutReason ->
                    "加密超时"

                is LookupSingleton ->
                    "未知设备"

                is SystemErrorReason ->
                    "系统错误 status=${reason.status}"
            }
            _state.update {
                it.copy(
                    phase = BleLinkState.Disconnected,
                    displayStatus = if (userDisconnected) {
                        "设备已断开"
                    } else {
                        "连接已断开：$message"
                    },
                    reconnecting = false,
                )
            }
            viewModelScope.launch {
                stopForReconnect()
            }
            // Reconnect only when a connection was requested and the user did not disconnect; for
            // example, a device-initiated drop with connectionRequested=true schedules one.
            if (connectionRequested && !userDisconnected) {
                scheduleReconnect()
            }
        }
    }
}
