/*
 * Decides whether a notification-subscription failure came from a disconnect, so it can be logged
 * and ignored, or from something else, so it is rethrown for the observe flow to retry. It waits
 * up to one second for the peripheral's state to reach Disconnected.
 */
package com.sollavik.ancode.feature.bluetooth.ext.veepoo

import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.withTimeoutOrNull
import com.juul.kable.ObservationExceptionPeripheral

internal suspend fun ObservationExceptionPeripheral.onObservationException(
    model: BleOperationViewModel,
    e: Exception,
) {
    // Read before waiting, so the log can show the state both before and after the disconnect.
    val beforeState = state.value
    // Null when no disconnect is seen within one second, for example while the link stays
    // Connected.
    val disconnectState = withTimeoutOrNull(1.seconds) { awaitDisconnected() }
    if (disconnectState != null) {
        model.log.error(e) {
            "${model.deviceTag()} 忽略与断连伴生的订阅异常：cause=${e::class.simpleName}(${e.message})，${model.describeGattCause(
                e
            )}，断连前state=$beforeState，断连后=$disconnectState"
        }
        return
    }
    model.log.warn(e) { "${model.deviceTag()} 订阅异常且 1s 内未观察到断连，将抛给 observe 流触发重试：cause=${e::class.simpleName}(${e.message})，${model.describeGattCause(e)}，state=$beforeState" }
    throw e
}
