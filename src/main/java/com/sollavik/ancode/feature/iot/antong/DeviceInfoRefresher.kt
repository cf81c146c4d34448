/*
 * Reads the device-info characteristic from the model's peripheral, decodes the bytes as UTF-8,
 * and has the model parse and publish the result; any failure on the way is only logged.
 */
package com.sollavik.ancode.feature.iot.antong

import unnamed.GattPeripheral

/**
 * 读取设备信息特征中的 JSON，解析后发布；失败时记录日志。
 */
private class DeviceInfoRefresher(private val model: AnTongOperationViewModel) {

    suspend operator fun invoke() {
        try {
            // A peripheral that is not a GattPeripheral fails this cast and ends up in the same
            // catch.
            val bytes = (model.peripheral as GattPeripheral).readCharacteristic(model.deviceInfoCharacteristic)
            val json = bytes.decodeToString()
            val deviceInfo = model.parseDeviceInfoJson(json)
            model.publishDeviceInfo(deviceInfo)
        } catch (e: Exception) {
            model.log.error(e) { describeRefreshFailure(model, e) }
        }
    }

    companion object {
        /**
         * 描述"刷新设备信息失败"的日志。
         */
        internal fun describeRefreshFailure(model: AnTongOperationViewModel, e: Exception): String =
            "${model.deviceTag()} 刷新设备信息失败: ${e.message}"
    }
}
