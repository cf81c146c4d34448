/*
 * Maps each Kable peripheral state change onto the view model's UI state and session lifecycle.
 * Every transition is logged first, then `_state` is updated with a status message, a matching
 * `BleLinkState` and, where the link is not usable, `isReady = false`. Connecting and both
 * disconnect phases clear confirmed device values. Connected cancels any pending reconnect and
 * starts the connected session. Disconnected turns the reason into readable text, launches
 * follow-up work, and schedules a reconnect only when a connection was requested and the user did
 * not disconnect.
 */
package com.sollavik.ancode.feature.bluetooth.ext.veepoo

import androidx.lifecycle.viewModelScope
import com.juul.kable.State
import com.sollavik.ancode.feature.bluetooth.core.BleLinkState
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal suspend fun BleOperationViewModel.handleConnectionStateChange(connectionState: State) {
    // Extra diagnostics are only logged for disconnects
    val stateSuffix = if (connectionState is State.Disconnected) {
        "，disconnectStatus=" + connectionState.status +
            "，userDisconnected=" + userDisconnected +
            "，connectionRequested=" + connectionRequested +
            "，isReady=" + _state.value.isReady +
            "，isSyncing=" + _state.value.isSyncing +
            "，reconnectAttempt=" + _state.value.reconnectAttempt
    } else {
        ""
    }

    log.debug { deviceTag() + " Peripheral state: " + connectionState + stateSuffix }

    when (connectionState) {
        is State.Connecting -> {
            // Only device settings are cleared here; the other confirmed values are cleared in the
            // disconnect branches.
            clearConfirmedDeviceSettings()

            _state.update {
                it.copy(
                    statusMessage = "正在连接设备…",
                    linkState = BleLinkState.Connecting,
                    isReady = false
                )
            }
        }

        is State.Connected -> {
            // A reconnect scheduled after an earlier drop is no longer needed once the link is up,
            // so it is cancelled and forgotten.
            reconnectJob?.cancel()
            reconnectJob = null

            // Resetting `reconnectAttempt` to 0 means the counter restarts from zero after the
            // next drop.
            _state.update {
                it.copy(
                    statusMessage = "正在初始化设备…",
                    linkState = BleLinkState.Connected,
                    reconnectAttempt = 0
                )
            }
            startConnectedSession()
        }

        is State.Disconnecting -> {
            _state.update {
                it.copy(
                    statusMessage = "正在断开设备…",
                    linkState = BleLinkState.Disconnecting,
                    isReady = false
                )
            }

            clearConfirmedFindDeviceStatus()
            clearConfirmedHealthSettings()
            clearConfirmedDeviceLanguage()
            clearConfirmedWeatherState()
            clearConfirmedDeviceSettings()

            // Cleanup is launched rather than awaited, so this handler returns without waiting for
            // it to finish.
            viewModelScope.launch {
                disconnectCleanup()
            }
        }

        is State.Disconnected -> {
            val reason = connectionState.status
            // A null status gives the unknown-reason text. Every known status class gets its own
            // fixed text, and `Unknown` includes the raw status value.
            val statusText = when (reason) {
                null -> "未知原因"

                is State.Disconnected.Status.PeripheralDisconnected -> "设备端主动断开（没电/超出范围/设备重启）"

                is State.Disconnected.Status.CentralDisconnected -> "本机主动断开"

                is State.Disconnected.Status.Failed -> "连接建立失败（信号弱/设备忙/133 前兆）"

                is State.Disconnected.Status.Timeout -> "连接超时"

                is State.Disconnected.Status.L2CapFailure -> "L2CAP 失败"

                is State.Disconnected.Status.LinkManagerProtocolTimeout -> "链路超时"

                is State.Disconnected.Status.Cancelled -> "连接被取消"

                is State.Disconnected.Status.ConnectionLimitReached -> "系统连接数超限"

                is State.Disconnected.Status.EncryptionTimedOut -> "加密超时（配对问题）"

                is State.Disconnected.Status.UnknownDevice -> "未知设备"

                is State.Disconnected.Status.Unknown -> {
                    val status = reason.status
                    "系统错误 status=" + status + "（133/19/22 常见，查前文 GATT 日志）"
                }
            }

            // If the user disconnected, the plain message is shown and `statusText` reaches only
            // the log below.
            _state.update {
                it.copy(
                    statusMessage = if (userDisconnected) {
                        "设备已断开"
                    } else {
                        "连接已断开：" + statusText
                    },
                    linkState = BleLinkState.Disconnected,
                    isReady = false
                )
            }

            // These are the same clears as in Disconnecting, repeated so the values are dropped
            // even when no Disconnecting state was observed first.
            clearConfirmedFindDeviceStatus()
            clearConfirmedHealthSettings()
            clearConfirmedDeviceLanguage()
            clearConfirmedWeatherState()
            clearConfirmedDeviceSettings()

            log.info {
                deviceTag() + " 已断开：status=" + reason + "（" + statusText + "），userDisconnected=" +
                    userDisconnected + "，connectionRequested=" + connectionRequested
            }

            viewModelScope.launch {
                disconnectFollowUp()
            }

            // For example, `connectionRequested` true with `userDisconnected` false schedules a
            // reconnect. A user-initiated disconnect, or no requested connection, leaves the link
            // down.
            if (connectionRequested && !userDisconnected) {
                scheduleReconnect()
            }
        }
    }
}
