/*
 * Runs one manual device sync for the device detail screen. It checks preconditions, sets the
 * syncing flag, and reads health and sleep data from the connected session. It then uploads that
 * data to the backend and reloads health data into the state. Each failed precondition returns
 * early with an info message. A failed sync step resets the session's sync and shows an error, and
 * the finally block clears the syncing flag in every case once it has been set.
 */
package com.sollavik.ancode.vm

import com.sollavik.ancode.api_contract.dto.UploadDeviceDataDTO
import com.sollavik.ancode.bluetooth.getIncrementalOriginReadSettings
import com.sollavik.ancode.common.ui_components.UiMessageType
import com.sollavik.ancode.feature.bluetooth.device.ConnectedDeviceManager
import com.sollavik.ancode.network.requireSuccess
import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.device_connect_first
import com.sollavik.ancode.resources.device_info_not_loaded
import com.sollavik.ancode.resources.device_read_failed_check_connection
import com.sollavik.ancode.resources.device_sync_complete
import com.sollavik.ancode.resources.device_syncing_wait
import kotlinx.coroutines.CancellationException
import org.orbitmvi.orbit.syntax.IntentContext
import org.orbitmvi.orbit.syntax.Syntax

internal class DeviceDetailViewModelSync(private val viewModel: DeviceDetailViewModel) {
    suspend fun sync(collector: Syntax<DeviceDetailState, DeviceDetailSideEffect>) {
        val deviceInfo = collector.state.device
            ?: return viewModel.enqueueMessage(
                Res.string.device_info_not_loaded,
                UiMessageType.INFO
            )

        val device = ConnectedDeviceManager.veepooSession(viewModel.mac)
        if (device == null || !device.state.value.isReady) {
            return viewModel.enqueueMessage(
                Res.string.device_connect_first,
                UiMessageType.INFO
            )
        }

        // Both screen flags and the session's own flag are checked, so a refresh, a sync from this
        // screen or a session-level sync all block a new sync.
        if (collector.state.isRefreshing || collector.state.isSyncing || device.state.value.isSyncing) {
            return viewModel.enqueueMessage(
                Res.string.device_syncing_wait,
                UiMessageType.INFO
            )
        }

        // Current step, reported in the failure log
        var stage = "准备同步"
        // The flag is set before the try block, so the finally block always clears it.
        collector.reduce(::startSyncing)
        try {
            stage = "获取同步位置"
            // The backend supplies the read settings that the incremental health read on the next
            // step uses.
            val settings = viewModel.api.getIncrementalOriginReadSettings(viewModel.mac)
            stage = "读取健康数据"
            val healthPoints = device.readHealthDataIncrementally(settings, false)
            stage = "读取睡眠数据"
            val sleepSessions = device.readSleepData(0.95f, 0.05f)
            stage = "上报后端"
            viewModel.api
                .uploadDeviceData(UploadDeviceDataDTO(viewModel.mac, healthPoints, sleepSessions))
                .requireSuccess("上报失败")
            // This runs only after requireSuccess passes, since a failed upload throws into the
            // catch block, which resets the session's sync instead.
            device.finishHealthSync()
            // Reloads health data into the state so that the newly uploaded data appears.
            with(viewModel) { collector.loadHealthData() }

            if (viewModel.globalViewModel.isDeviceSyncCompletionToastEnabled()) {
                viewModel.enqueueMessage(
                    Res.string.device_sync_complete,
                    UiMessageType.SUCCESS,
                    deviceInfo.deviceName
                )
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown rather than logged as a failure, and finally still clears
            // the flag.
            throw e
        } catch (e: Exception) {
            // The stage label names the last step that began, which shows where the sync failed.
            viewModel.log.warn(e) { "设备[${viewModel.mac}] 同步失败，阶段=$stage" }
            device.resetHealthSync()
            viewModel.enqueueMessage(
                Res.string.device_read_failed_check_connection,
                UiMessageType.ERROR
            )
        } finally {
            collector.reduce(::stopSyncing)
        }
    }

    /**
     * Orbit's reduce uses this to copy the current state with isSyncing set.
     */
    private fun startSyncing(update: IntentContext<DeviceDetailState>): DeviceDetailState =
        update.state.copy(isSyncing = true)

    private fun stopSyncing(update: IntentContext<DeviceDetailState>): DeviceDetailState =
        update.state.copy(isSyncing = false)
}
