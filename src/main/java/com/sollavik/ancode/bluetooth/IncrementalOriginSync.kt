/*
 * Bridges the server's last-sync lookup for one device to the shared incremental-read calculation.
 */
package com.sollavik.ancode.bluetooth

import com.sollavik.ancode.core.bluethooth.data.ReadOriginSetting
import com.sollavik.ancode.core.bluethooth.data.calculateIncrementalReadOriginSettings
import com.sollavik.ancode.network.ServerApi
import com.sollavik.ancode.network.requireSuccess

/**
 * 从服务端获取设备最后同步的记录时间和包号，并据此计算增量读取原始数据的设置。
 */
suspend fun ServerApi.getIncrementalOriginReadSettings(
    deviceMacAddress: String,
): List<ReadOriginSetting> {
    val lastSync = getLastSync(
        deviceMacAddress,
    ).requireSuccess("获取设备最后同步位置失败").data

    // The response data may be null, so both position values then reach the calculator as null for
    // a device with no recorded position.
    return calculateIncrementalReadOriginSettings(
        lastSync?.recordTime,
        lastSync?.packageNumber,
    )
}
