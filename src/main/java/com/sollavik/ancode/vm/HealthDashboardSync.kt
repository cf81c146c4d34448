/*
 * Runs a manual health-data sync for the dashboard's selected device, reading and reducing
 * HealthDashboardState through an Orbit store. Guards run in order and each posts an info message
 * and returns on failure. It then fetches the incremental read settings, reads health and sleep
 * data from the device session, uploads both and, on success, finishes the session sync and
 * reloads the dashboard. Any other failure is logged with the last reached stage, resets the
 * session sync and clears the syncing state.
 */
package com.sollavik.ancode.vm

import com.sollavik.ancode.api_contract.dto.UploadDeviceDataDTO
import com.sollavik.ancode.bluetooth.getIncrementalOriginReadSettings
import com.sollavik.ancode.common.ui_components.UiMessageType
import com.sollavik.ancode.feature.bluetooth.device.ConnectedDeviceManager
import com.sollavik.ancode.network.API_SUCCESS_CODE
import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.dashboard_device_not_selected
import com.sollavik.ancode.resources.device_connect_first
import com.sollavik.ancode.resources.device_sync_complete
import com.sollavik.ancode.resources.device_sync_failed_check_connection
import com.sollavik.ancode.resources.device_syncing_wait
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun HealthDashboardViewModel.syncSelectedDevice(store: Syntax<HealthDashboardState, Nothing>) {
    val selectedDeviceMac = store.state.selectedDeviceMac ?: run {
        enqueueMessage(Res.string.dashboard_device_not_selected, UiMessageType.INFO)
        return
    }

    val session = ConnectedDeviceManager.veepooSession(selectedDeviceMac) ?: run {
        enqueueMessage(Res.string.device_connect_first, UiMessageType.INFO)
        return
    }

    if (session.state.value.isReady.not()) {
        enqueueMessage(Res.string.device_connect_first, UiMessageType.INFO)
        return
    }

    // Both the dashboard flag and the session's own flag block a new sync, so a sync already
    // running on the same session is also refused.
    if (store.state.isSyncing || session.state.value.isSyncing) {
        enqueueMessage(Res.string.device_syncing_wait, UiMessageType.INFO)
        return
    }

    // Current sync stage, reported in the failure log.
    var stage = "准备同步"
    // MAC addresses match ignoring case; if no list entry matches, the name falls back to the
    // connected device's name and then to a fixed label.
    val vo = store.state.devices.firstOrNull {
        it.deviceMacAddress.equals(
            selectedDeviceMac,
            ignoreCase = true
        )
    }
    val deviceName = vo?.deviceName ?: ConnectedDeviceManager.devices[selectedDeviceMac]?.name ?: "设备"
    // Progress starts at 0 here and is raised by the read callback; the failure path sets it back
    // to null.
    store.reduce { state.copy(isSyncing = true, syncProgress = 0.0f) }

    try {
        stage = "获取同步位置"
        val incrementalOriginSync = api.getIncrementalOriginReadSettings(selectedDeviceMac)
        stage = "读取健康数据"
        // Reports the read progress to the dashboard state.
        val readHealthDataIncrementally = session.readHealthDataIncrementally(incrementalOriginSync, false) { progress: Float ->
            viewModelScope.launch { store.reduce { state.copy(syncProgress = progress) } }
        }
        stage = "读取睡眠数据"
        val readSleepData = session.readSleepData(0.9f, 0.1f)
        stage = "上报后端"
        val response =
            api.uploadDeviceData(UploadDeviceDataDTO(selectedDeviceMac, readHealthDataIncrementally, readSleepData))
        // A non-success code becomes an exception so it takes the same failure path as a thrown
        // error, using the server message when present.
        if (response.code != API_SUCCESS_CODE) {
            throw IllegalStateException((response.message ?: "上报失败"))
        }
        session.finishHealthSync()
        loadDashboardData(selectedDeviceMac, store.state.selectedDate, true)
        enqueueMessage(Res.string.device_sync_complete, UiMessageType.SUCCESS, deviceName)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        log.error(e) { "同步失败，阶段=$stage" }
        session.resetHealthSync()
        store.reduce { state.copy(isSyncing = false, syncProgress = null) }
        enqueueMessage(Res.string.device_sync_failed_check_connection, UiMessageType.ERROR)
    }
}
