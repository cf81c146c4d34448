/*
 * Builds the next detail screen state from a combined session snapshot. It copies the current
 * state and overwrites the connection, readiness, operation, signal, battery and sync fields.
 */
package com.sollavik.ancode.vm

import com.sollavik.ancode.common.repository.ManuallyDisconnectedDevices
import com.sollavik.ancode.feature.bluetooth.core.BleLinkState
import org.orbitmvi.orbit.syntax.IntentContext

/**
 * The session counts as ready only when the link is Connected and the BLE state reports ready. A
 * manually disconnected device that is now Disconnected gets a fixed prompt to reconnect.
 * Otherwise the BLE status message is shown, or the connection status label if that message is
 * null.
 */
internal fun buildDetailState(
    viewModel: DeviceDetailViewModel,
    slice: SessionSlice,
    stateUpdate: IntentContext<DeviceDetailState>,
): DeviceDetailState = stateUpdate.state.copy(
    connectionStatus = viewModel.connectionStatus(slice.bleState),
    isSessionReady = slice.bleState.linkState == BleLinkState.Connected && slice.bleState.isReady,
    findDeviceState = slice.findDeviceState,
    healthUnitState = slice.healthUnitState,
    healthSettingsState = slice.healthSettingsState,
    statusMessage = if (ManuallyDisconnectedDevices.contains(viewModel.mac) &&
        slice.bleState.linkState == BleLinkState.Disconnected
    ) "已手动断开，点击重连" else (slice.bleState.statusMessage ?: viewModel.connectionStatus(slice.bleState).label),
    rssi = slice.bleState.rssi,
    batteryData = slice.bleState.batteryData,
    syncProgress = slice.bleState.syncProgress,
)
