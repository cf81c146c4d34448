/*
 * Runs one manual sync of the selected device and uploads the result. It first checks that a
 * device is selected, that its session is ready and that no sync is running. It then reads
 * incremental health data and sleep data through the session, uploads both, finishes the session's
 * sync and reloads the dashboard through the view model. The dashboard state reached through the
 * StateScope holds isSyncing and syncProgress, and the device handler keeps its own sync state
 * beside it. Any failure resets the handler's sync, clears the syncing flag and shows a connection
 * error.
 */
package com.sollavik.ancode.vm

import com.sollavik.ancode.api_contract.dto.UploadDeviceDataDTO
import com.sollavik.ancode.bluetooth.getIncrementalOriginReadSettings
import com.sollavik.ancode.common.ui_components.UiMessageType
import com.sollavik.ancode.feature.bluetooth.device.ConnectedDeviceManager
import com.sollavik.ancode.network.requireSuccess
import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.dashboard_device_not_selected
import com.sollavik.ancode.resources.device_connect_first
import com.sollavik.ancode.resources.device_sync_complete
import com.sollavik.ancode.resources.device_sync_failed_check_connection
import com.sollavik.ancode.resources.device_syncing_wait
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import unnamed.StateScope
import unnamed.coroutineScopeOf

internal class SyncSelectedDevice(
    private val viewModel: HealthDashboardViewModel,
) {

    /**
     * The guards run in order: no selection, a missing or unready session, then a sync already
     * running. Each one exits with an info message before any state changes.
     */
    suspend operator fun invoke(scope: StateScope<HealthDashboardState>) {
        val selectedMac = scope.currentState().selectedDeviceMac
        if (selectedMac == null) {
            viewModel.enqueueMessage(
                Res.string.dashboard_device_not_selected, UiMessageType.INFO
            )
            return
        }
        val handler = ConnectedDeviceManager.veepooSession(selectedMac)
        if (handler == null || handler.state.value.isReady.not()) {
            viewModel.enqueueMessage(
                Res.string.device_connect_first, UiMessageType.INFO
            )
            return
        }
        if (scope.currentState().isSyncing || handler.state.value.isSyncing) {
            viewModel.enqueueMessage(
                Res.string.device_syncing_wait, UiMessageType.INFO
            )
            return
        }
        // phase is updated before each step, so the failure log names the step that threw.
        var phase: String
        phase = "准备同步"
        // The name comes from the account's device list, then from the connected-device registry,
        // then a generic label, and is used only in the completion message.
        var deviceName = scope.currentState().devices.find { it.deviceMacAddress.equals(selectedMac, ignoreCase = true) }?.deviceName
        if (deviceName == null) {
            deviceName = ConnectedDeviceManager.devices[selectedMac]?.name ?: "设备"
        }
        scope.updateState { state.copy(isSyncing = true, syncProgress = 0f) }
        try {
            phase = "获取同步位置"
            // The read settings come from the backend API for this MAC and are passed to the
            // incremental read.
            val readSetting = getIncrementalOriginReadSettings(viewModel.api, selectedMac)
            phase = "读取健康数据"
            val healthData = handler.readHealthDataIncrementally(
                readSetting,
                false,
            ) { progress ->
                // The callback is not suspending, so progress is applied in the view model's scope.
                coroutineScopeOf(viewModel).launch {
                    scope.updateState { state.copy(syncProgress = progress) }
                }
            }
            phase = "读取睡眠数据"
            val sleepData = handler.readSleepData(
                0.9f, 0.1f,
            )
            phase = "上报后端"
            val uploadRequest = UploadDeviceDataDTO(
                selectedMac,
                healthData,
                sleepData,
            )
            viewModel.api.uploadDeviceData(uploadRequest).requireSuccess("上报失败")

            // If reading or uploading throws, this step is skipped and the catch resets the
            // handler's sync instead.
            handler.finishHealthSync()

            // afterSync=true is passed so the loader knows this reload follows a sync.
            viewModel.loadDashboardData(selectedMac, scope.currentState().selectedDate, true)

            if ((viewModel.globalViewModel::isDeviceSyncCompletionToastEnabled)()) {
                viewModel.enqueueMessage(
                    Res.string.device_sync_complete, UiMessageType.SUCCESS, deviceName
                )
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            viewModel.log.error(e) { "同步失败，阶段=$phase" }
            // The handler's state is reset as well as the UI flag, since the guard above checks
            // both before a new sync can start.
            handler.resetHealthSync()
            scope.updateState { state.copy(isSyncing = false, syncProgress = null) }
            viewModel.enqueueMessage(
                Res.string.device_sync_failed_check_connection, UiMessageType.ERROR
            )
        }
    }
}
