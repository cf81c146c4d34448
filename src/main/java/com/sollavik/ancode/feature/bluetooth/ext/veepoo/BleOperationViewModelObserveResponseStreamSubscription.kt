/*
 * Records that the notification subscription is established: it logs the attempt and elapsed time,
 * then completes the deferred so code awaiting it can continue.
 */
package com.sollavik.ancode.feature.bluetooth.ext.veepoo

import kotlinx.coroutines.CompletableDeferred
import kotlin.time.TimeSource

internal suspend fun BleOperationViewModel.onResponseSubscribed(
    subscription: CompletableDeferred<Unit>,
    attempt: Int,
    attemptMark: TimeSource.Monotonic.ValueTimeMark
) {
    log.debug {
        "${deviceTag()} 通知订阅已建立：attempt=$attempt，耗时=${attemptMark.elapsedNow()}，state=${peripheral.state.value}"
    }
    // The deferred completes once; later calls with the same deferred change nothing.
    if (!subscription.isCompleted) subscription.complete(Unit)
}
