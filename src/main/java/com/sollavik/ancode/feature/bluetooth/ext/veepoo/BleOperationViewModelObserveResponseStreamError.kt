/*
 * Logs a notification-stream failure with its attempt number, the time elapsed since that attempt
 * started, the described GATT cause and the current peripheral state.
 */
package com.sollavik.ancode.feature.bluetooth.ext.veepoo

import kotlin.time.TimeSource

internal suspend fun BleOperationViewModel.onResponseStreamError(attempt: Int, attemptMark: TimeSource.Monotonic.ValueTimeMark, e: Throwable) {
    // The original is rethrown unchanged after logging.
    log.error(e) { "${deviceTag()} 通知流异常：attempt=$attempt，耗时=${attemptMark.elapsedNow()}，${describeGattCause(e)}，state=${peripheral.state.value}，cccd=00002902-0000-1000-8000-00805F9B34FB" }
    throw e
}
