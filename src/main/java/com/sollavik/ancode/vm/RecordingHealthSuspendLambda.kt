/*
 * Loads the latest health readings for the device chosen by resolveHealthDeviceMac and stores them
 * in state with a display name. Failures other than cancellation are only logged.
 */
package com.sollavik.ancode.vm

import com.sollavik.ancode.network.PageDataCache
import java.util.concurrent.CancellationException
import org.orbitmvi.orbit.syntax.Syntax

suspend fun MapTrackViewModel.collectRecordingHealth(syntax: Syntax<MapTrackState, *>) {
        try {
            // With no device, earlier readings and name are cleared.
            val mac = resolveHealthDeviceMac() ?: run {
                syntax.reduce { state.copy(recordingHealth = emptyMap(), recordingHealthDeviceName = null) }
                return
            }
            // MAC addresses are compared ignoring case.
            val deviceName = PageDataCache.devices
                ?.firstOrNull { it.deviceMacAddress.equals(mac, ignoreCase = true) }
                ?.deviceName
            val data = fetchLatestHealth(mac)
            // Falls back to the MAC address when the device is not in the cached list
            syntax.reduce { state.copy(recordingHealth = data, recordingHealthDeviceName = deviceName ?: mac) }
        } catch (e: CancellationException) {
            // Rethrown so the general catch below does not swallow cancellation.
            throw e
        } catch (e: Exception) {
            log.error(e) { "刷新记录中健康数据失败" }
        }
    }
