package com.sollavik.ancode.feature.iot.antong

import kotlinx.coroutines.flow.update

/**
 * 处理设备主动通知：Wi-Fi 扫描结果、扫描完成、OTA 状态及配网状态。
 * b0=通知类型，b5 起为数据（UTF-8）。
 */
private class StatusNotificationHandler(private val model: AnTongOperationViewModel) {

    suspend operator fun invoke(notification: ByteArray) {
        if (notification.isEmpty()) return
        val type = notification[0]
        // Bytes 1 to 4 are skipped. With five bytes or fewer there is no data, so handlers receive
        // an empty string.
        val data: String = if (notification.size > 5) {
            notification.copyOfRange(5, notification.size).decodeToString()
        } else {
            ""
        }
        model.log.debug { "${model.deviceTag()} 状态通知: type=0x${type.toInt().toString(16)}, msg=$data" }
        // Scan and OTA types go to their own handlers. Any other type, unknown ones included, only
        // updates provisioning state.
        when (type.toInt()) {
            0x20 -> model.onWifiScanResult(data)
            0x21 -> model.onWifiScanDone(data)
            0x30 -> model.onOtaStarting(data)
            0x31 -> model.onOtaProgress(data)
            0x32 -> model.onOtaWriting(data)
            0x33 -> model.onOtaSuccess(data)
            0x34 -> model.onOtaFailed(data)
            else -> model._provisioningState.update { state ->
                when (type.toInt()) {
                    0x10 -> state.copy(status = ProvisioningStatus.PROVISIONING, message = "连接中: $data", isLoading = true)
                    0x11 -> state.copy(status = ProvisioningStatus.CONNECTED, message = "连接成功: $data", isLoading = false)
                    0x12 -> state.copy(status = ProvisioningStatus.FAILED, message = "连接失败: $data", isLoading = false, error = data)
                    0x13 -> state.copy(message = "已断开: $data")
                    // 0x14 keeps the status and only rewrites the message, worded by whether 0x11
                    // already set CONNECTED.
                    0x14 -> if (state.status == ProvisioningStatus.CONNECTED) {
                        state.copy(message = "配网成功，IP: $data")
                    } else {
                        state.copy(message = "IP获取: $data")
                    }
                    else -> state.copy(message = "状态通知: $data")
                }
            }
        }
    }
}
