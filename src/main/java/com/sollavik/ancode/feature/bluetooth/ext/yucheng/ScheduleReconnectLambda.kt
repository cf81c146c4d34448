/*
 * Waits out an exponential backoff before a reconnect attempt, logging and publishing a countdown
 * status with the attempt number, then requests a new connection.
 */
package com.sollavik.ancode.feature.bluetooth.ext.yucheng

import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

internal suspend fun YuChengOperationViewModel.runScheduledReconnect(attempt: Int) {
    // Backoff doubles with each attempt, capped at 16 s.
    val delayMillis = 1000L * (1L shl (attempt - 1).coerceAtMost(4))
    log.info { retryScheduledMessage(attempt, delayMillis) }
    _state.update {
        it.copy(
            statusMessage = "连接中断，${delayMillis / 1000} 秒后自动重连（$attempt/5）",
            reconnectAttempt = attempt,
        )
    }
    delay(delayMillis.milliseconds)
    reconnectJob = null
    requestConnection()
}

private fun YuChengOperationViewModel.retryScheduledMessage(attempt: Int, delayMillis: Long) =
    "${deviceTag()} 计划重连：attempt=$attempt/5，${delayMillis / 1000}s 后执行"
