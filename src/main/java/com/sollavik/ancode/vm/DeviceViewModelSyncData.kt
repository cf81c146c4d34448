/*
 * Runs one device sync as a suspend extension on DeviceViewModel. It first checks that a session
 * exists for the MAC and is not already syncing. It then reads the battery, fetches the
 * incremental start position, reads health and sleep data, uploads both and finishes the session's
 * sync. A mutable stage label follows each step, so the single catch block can log where it
 * failed, reset the sync and report failure through onCompleted. Notification progress gives
 * health reading 0–95% and sleep reading 95–100%.
 */
package com.sollavik.ancode.vm

import com.sollavik.ancode.api_contract.dto.UploadDeviceDataDTO
import com.sollavik.ancode.bluetooth.getIncrementalOriginReadSettings
import com.sollavik.ancode.common.ui_components.UiMessageType
import com.sollavik.ancode.feature.bluetooth.device.ConnectedDeviceManager
import com.sollavik.ancode.network.requireSuccess
import com.sollavik.ancode.notification.SyncFeedback
import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.device_not_connected
import com.sollavik.ancode.resources.device_read_failed_check_connection
import com.sollavik.ancode.resources.device_sync_complete
import com.sollavik.ancode.resources.device_syncing_wait

internal suspend fun DeviceViewModel.syncDataSuspend(
    mac: String,
    onCompleted: (success: Boolean, message: String) -> Unit
) {
    val model = ConnectedDeviceManager.veepooSession(mac)
    if (model == null) {
        enqueueMessage(
            Res.string.device_not_connected,
            UiMessageType.INFO
        )
        onCompleted(false, "设备未连接，请先连接设备。")

        return
    }
    // A second sync on a session that is already syncing is turned away before any device or
    // network work starts.
    if (model.state.value.isSyncing) {
        enqueueMessage(
            Res.string.device_syncing_wait,
            UiMessageType.INFO
        )
        onCompleted(false, "设备正在同步，请稍后重试。")

        return
    }

    // Set before each step, so the catch names the step that threw; this first value covers the
    // name lookup and the initial progress report.
    var stage = "准备同步"
    try {
        val deviceName = sessionStateName(mac)
        log.info { messageSyncStarted(mac, deviceName) }
        reportSyncProgress(mac, deviceName, 0f)
        // 同步前读取电量：不阻塞同步流程
        try {
            log.info { messageReadBatteryStart(mac) }
            model.readBattery()
        } catch (e: Exception) {
            log.error(e) { messageBatteryReadFailed(mac) }
        }

        stage = "获取同步位置"
        val startInfo = api.getIncrementalOriginReadSettings(mac)

        stage = "读取健康数据"
        // Health progress fractions go through reportSyncProgress, filling the first 95% of the
        // bar.
        val health = model.readHealthDataIncrementally(startInfo, false) { progress ->
            reportSyncProgress(mac, deviceName, progress)
        }
        log.info { messageHealthReadDone(mac) }

        stage = "读取睡眠数据"
        val sleep = model.readSleepData(0.95f, 0.05f) { progress ->
            reportCompletionProgress(mac, deviceName, progress)
        }
        log.info { messageSleepReadDone(mac, sleep.size) }

        stage = "上报后端"
        val requestData = UploadDeviceDataDTO(mac, health, sleep)
        val uploadResponse = api.uploadDeviceData(requestData)
        uploadResponse.requireSuccess("上报失败")
        log.info { messageUploadSucceeded(mac, health.size, sleep.size) }

        // The sync is finished only after the upload check passes; if any earlier step throws, the
        // catch calls resetHealthSync instead.
        model.finishHealthSync()
        SyncFeedback.showCompleted(mac, deviceName)
        // The toast depends on a global setting, while the SyncFeedback notification is always
        // shown.
        if (globalViewModel.isDeviceSyncCompletionToastEnabled()) {
            enqueueMessage(
                Res.string.device_sync_complete,
                UiMessageType.SUCCESS,
                deviceName
            )
        }
        onCompleted(true, "设备 $deviceName 的健康数据已同步完成；健康记录 ${health.size} 条，睡眠记录 ${sleep.size} 条。")
    } catch (e: Exception) {
        log.error(e) { messageSyncFailed(mac, stage, e) }
        model.resetHealthSync()
        // The name is looked up again because deviceName is only in scope inside the try.
        SyncFeedback.showFailed(mac, sessionStateName(mac))
        enqueueMessage(
            Res.string.device_read_failed_check_connection,
            UiMessageType.ERROR
        )
        onCompleted(false, "设备同步失败（$stage）：${e.message ?: "请检查设备连接后重试。"}")
    }
}

private fun reportSyncProgress(mac: String, deviceName: String, fraction: Float) {
    // Truncates toward zero, so 0.5 gives 47 and 1.0 gives 95.
    SyncFeedback.showProgress(mac, deviceName, (fraction * 95f).toInt())
}

private fun reportCompletionProgress(mac: String, deviceName: String, fraction: Float) {
    // Maps the sleep fraction onto 95–100, so 0.5 gives 97.5, truncated to 97.
    SyncFeedback.showProgress(
        mac,
        deviceName,
        (fraction * 5f + 95f).toInt()
    )
}

private fun messageSyncStarted(mac: String, deviceName: String): String {
    return "设备[$mac] 开始同步，设备名=$deviceName，健康数据权重=95%，睡眠数据权重=5%"
}

private fun messageReadBatteryStart(mac: String): String {
    return "设备[$mac] 开始在同步数据前读取电量"
}

private fun messageBatteryReadFailed(mac: String): String {
    return "设备[$mac] 同步前读取电量失败（非阻塞）"
}

private fun messageHealthReadDone(mac: String): String {
    return "设备[$mac] 原始健康数据读取完成，开始读取睡眠数据（占同步进度 5%）"
}

private fun messageSleepReadDone(mac: String, sleepCount: Int): String {
    return "设备[$mac] 睡眠数据读取完成，记录数=$sleepCount"
}

private fun messageUploadSucceeded(mac: String, healthCount: Int, sleepCount: Int): String {
    return "设备[$mac] 健康与睡眠数据上报成功，健康记录数=$healthCount，睡眠记录数=$sleepCount"
}

private fun messageSyncFailed(mac: String, stage: String, e: Exception): String {
    return "设备[$mac] 同步失败，阶段=$stage，错误=${e.message ?: "未知错误"}"
}
