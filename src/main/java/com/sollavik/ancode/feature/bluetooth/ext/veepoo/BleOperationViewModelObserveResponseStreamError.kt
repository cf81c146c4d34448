package com.sollavik.ancode.feature.bluetooth.ext.veepoo

import kotlin.time.TimeSource
import unnamed.GattPeripheral

private suspend fun BleOperationViewModel.invoke(attempt: Int, attemptMark: TimeSource.Monotonic.ValueTimeMark, e: Throwable) {
    // A non-Exception throwable is wrapped only for the log call; the original is rethrown
    // unchanged.
    log.error((e as? Exception) ?: Exception(e.toString())) { "${deviceTag()} 通知流异常：attempt=$attempt，耗时=${attemptMark.elapsedNow()}，${describeGattCause(e)}，state=${(peripheral as GattPeripheral).state.value}，cccd=00002902-0000-1000-8000-00805F9B34FB" }
    throw e
}
