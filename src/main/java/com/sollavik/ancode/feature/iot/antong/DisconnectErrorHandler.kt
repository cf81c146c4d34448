/*
 * Waits up to one second for the connection state to become DisconnectedState; if it does, the
 * subscription exception is logged and swallowed, otherwise it is logged and rethrown so the
 * observe flow retries.
 */
package com.sollavik.ancode.feature.iot.antong

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.time.Duration.Companion.seconds
import unnamed.DisconnectedState
import unnamed.ObservationScope

/**
 * 处理观察流中订阅抛出的异常：若 1s 内观察到连接状态变为 [DisconnectedState]，
 * 视为与断连伴生的异常并忽略；否则重新抛出，交给 observe 流触发重试。
 */
private class DisconnectErrorHandler(private val model: AnTongOperationViewModel) {

    suspend operator fun invoke(observationScope: ObservationScope, e: Exception) {
        // The state is read before waiting, so both log lines show the state at the moment of the
        // throw.
        val disconnectedAtThrow = observationScope.connectionState.value
        // 最多等待 1s，直到连接状态变为 DisconnectedState
        val reconnectedAt = withTimeoutOrNull(1.seconds) {
            observationScope.connectionState.first { it is DisconnectedState }
        }
        // 1s 内未观察到断连：记录日志后重新抛出
        if (reconnectedAt == null) {
            model.log.warn(e) {
                "${model.deviceTag()} 订阅异常且 1s 内未观察到断连，将抛给 observe 流触发重试：" +
                    "cause=${e::class.simpleName}(${e.message})，state=$disconnectedAtThrow"
            }
            // Rethrowing the same exception keeps its type and stack trace for the retry in the
            // observe flow.
            throw e
        }
        // 已观察到断连：忽略该异常，仅记录日志
        model.log.error(e) {
            "${model.deviceTag()} 忽略与断连伴生的订阅异常：" +
                "cause=${e::class.simpleName}(${e.message})，断连前state=$disconnectedAtThrow，断连后=$reconnectedAt"
        }
    }
}
