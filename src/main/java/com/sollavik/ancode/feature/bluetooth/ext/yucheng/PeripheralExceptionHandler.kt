package com.sollavik.ancode.feature.bluetooth.ext.yucheng

import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.first
import com.juul.kable.State.Disconnected
import com.juul.kable.ObservationExceptionPeripheral

/**
 * 订阅异常处理：在 1s 内等待状态变为断连。
 * 观察到断连则只记录并忽略该异常；否则记录并重新抛出，交给 observe 流触发重试。
 */
class PeripheralExceptionHandler(private val viewModel: YuChengOperationViewModel) {
    suspend fun handle(observationScope: ObservationExceptionPeripheral, e: Exception) {
        // Captured before waiting so the log shows the state the error arrived in.
        val beforeState = observationScope.state.value
        // Waits at most 1 s; null means no Disconnected was seen in time.
        val afterState = withTimeoutOrNull(1.seconds) {
            observationScope.state.first { it is Disconnected }
        }
        if (afterState != null) {
            // 1s 内观测到 disconnectedEvent：真断连，只记录原始 cause/state
            viewModel.log.warn(e) {
                "${viewModel.deviceTag()} 忽略与断连伴生的订阅异常：cause=${e::class.simpleName}(${e.message})，" +
                        "断连前state=$beforeState，断连后=$afterState"
            }
            // Returning normally swallows the error that came with the disconnect.
            return
        }
        // 1s 内未观测到断连：真异常，记录 cause 后重新抛出
        viewModel.log.error(e) {
            "${viewModel.deviceTag()} 订阅异常且 1s 内未观察到断连，将抛给 observe 流触发重试：" +
                    "cause=${e::class.simpleName}(${e.message})，state=$beforeState"
        }
        // Rethrown so the error propagates instead of being absorbed here.
        throw e
    }
}
