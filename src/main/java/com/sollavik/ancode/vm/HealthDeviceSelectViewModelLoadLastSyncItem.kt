/*
 * Fetches one device's last sync time and returns it keyed by the trimmed, upper-cased MAC, so "
 * aa:bb " becomes "AA:BB". A failed or empty response, or any non-cancellation exception, gives
 * null. Cancellation is rethrown so the caller's scope can stop.
 */
package com.sollavik.ancode.vm

import com.sollavik.ancode.data.vo.UserDeviceVO
import com.sollavik.ancode.network.isSuccess

import java.util.concurrent.CancellationException

import kotlinx.datetime.LocalDateTime

internal suspend fun HealthDeviceSelectViewModel.loadLastSyncItem(vo: UserDeviceVO): Pair<String, LocalDateTime>? =
    try {
        val resp = api.getLastSync(vo.deviceMacAddress)
        if (resp.isSuccess() && resp.data != null) {
            val mac = vo.deviceMacAddress.trim().uppercase()
            mac to resp.data!!.recordTime
        } else {
            null
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        log.warn(e) { "查询设备最后同步时间失败: ${vo.deviceMacAddress}" }
        null
    }
