/*
 * Builds the offline device-detail snapshot published after a disconnect. The collector's update
 * hands its current state to buildDisconnectedState, which resets the connection, operation and
 * OTA fields and takes readings from the last known summary.
 */
package com.sollavik.ancode.vm

import com.sollavik.ancode.feature.bluetooth.device.ConnectedDeviceSummary
import com.sollavik.ancode.feature.bluetooth.ext.veepoo.FindDeviceOperationState
import com.sollavik.ancode.feature.bluetooth.ext.veepoo.HealthSettingsOperationState
import com.sollavik.ancode.feature.bluetooth.ext.veepoo.HealthUnitOperationState
import com.sollavik.ancode.screen.DeviceConnectionStatus
import unnamed.ChatEffectCollector

/**
 * 设备断开后统一生成离线态快照。
 */
internal suspend fun ChatEffectCollector<DeviceDetailState>.publishDisconnectedSnapshot(
    manuallyDisconnected: Boolean,
    summary: ConnectedDeviceSummary?
) {
    update { snapshot ->
        buildDisconnectedState(
            manuallyDisconnected = manuallyDisconnected,
            summary = summary,
            snapshot = snapshot.state
        )
    }
}

/**
 * New operation-state objects drop any pending find or health operation, and a null summary clears
 * rssi, battery and sync progress.
 */
private fun buildDisconnectedState(
    manuallyDisconnected: Boolean,
    summary: ConnectedDeviceSummary?,
    snapshot: DeviceDetailState
) = snapshot.copy(
    connectionStatus = DeviceConnectionStatus.Disconnected,
    isConnecting = false,
    findDeviceOperation = FindDeviceOperationState(),
    healthOperation = HealthUnitOperationState(),
    healthSettingsOperation = HealthSettingsOperationState(),
    statusMessage = when {
        // A manual disconnect overrides the summary's message; otherwise a not-nearby text covers
        // a missing summary or message.
        manuallyDisconnected -> "已手动断开，点击重连"
        else -> summary?.state?.statusMessage ?: "设备不在附近"
    },
    rssi = summary?.state?.rssi,
    battery = summary?.state?.batteryData,
    syncProgress = summary?.state?.syncProgress,
    isOtaInProgress = false
)
