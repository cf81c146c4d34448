/*
 * Polls RSSI until the coroutine is cancelled, skipping reads while the peripheral isn't Connected
 * and waiting rssiFailureBackoff instead of rssiInterval after any failed read.
 */
package com.sollavik.ancode.feature.bluetooth.ext.yucheng

import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withTimeout
import com.juul.kable.State.Connected

/**
 * 常驻轮询任务主体：周期性读取 RSSI。
 *
 * 失败时按退避间隔重试，不停止轮询。
 */
@OptIn(com.juul.kable.ExperimentalApi::class)
internal suspend fun YuChengOperationViewModel.monitorRssiLoop() {
    try {
        while (coroutineContext.isActive) {
            val link = peripheral.state.value
            // While not connected, wait the backoff interval and recheck without changing the
            // failure count.
            if (link !is Connected) {
                delay(rssiFailureBackoff)
                continue
            }
            try {
                val result = withTimeout(rssiReadTimeout) {
                    peripheral.rssi()
                }
                // A zero reading counts as a failure and leaves the published rssi unchanged.
                if (result != 0) {
                    rssiConsecutiveFailures = 0
                    _state.update { it.copy(rssi = result) }
                } else {
                    rssiConsecutiveFailures++
                }
            } catch (error: TimeoutCancellationException) {
                rssiConsecutiveFailures++
                log.error(error) { "${deviceTag()} RSSI 读取失败：连续失败=$rssiConsecutiveFailures" }
            } catch (error: CancellationException) {
                throw error
            } catch (error: Exception) {
                rssiConsecutiveFailures++
                log.error(error) { "${deviceTag()} RSSI 读取失败：连续失败=$rssiConsecutiveFailures" }
            }
            delay(if (rssiConsecutiveFailures > 0) rssiFailureBackoff else rssiInterval)
        }
    } finally {
        // Clears the job reference however the loop ends, including by cancellation.
        rssiJob = null
    }
}
