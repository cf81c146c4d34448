/*
 * Subscribes to the response notification characteristic and retries the subscription. Each
 * received packet goes to the model, and the model is told when the subscription is set up and
 * when the stream fails. The shared subscription deferred is handed to onResponseSubscribed. This
 * function only completes it exceptionally, with the last error, so anyone waiting on it is not
 * left hanging when every attempt fails.
 */
package com.sollavik.ancode.feature.bluetooth.ext.veepoo

import com.sollavik.ancode.feature.bluetooth.core.BleSessionClosedException
import java.util.concurrent.CancellationException
import kotlin.time.TimeSource
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.isActive
import com.juul.kable.State

/**
 * 订阅响应通知特征。
 *
 * ## 重试策略
 *
 * 最多尝试 3 次。每次尝试前检查链路状态，不在 Connected 时提前结束，不做无意义尝试。
 * 结束时若仍有未处理的异常且 [subscription] 尚未完成，则以该异常完成它。
 */
internal suspend fun CoroutineScope.observeResponseStream(
    model: BleOperationViewModel,
    subscription: CompletableDeferred<Unit>,
) {
    var lastErr: Exception? = null
    var attempt = 1
    // With attempt starting at 1, at most three attempts run; cancelling the caller also stops the
    // loop between attempts.
    while (attempt <= 3 && currentCoroutineContext().isActive) {
        val currentState = model.peripheral.state.value
        if (currentState !is State.Connected) {
            model.log.info { "${model.deviceTag()} 订阅前链路不在 Connected，取消本次订阅尝试 attempt=$attempt/3，state=$currentState，cccd=00002902-0000-1000-8000-00805F9B34FB" }
            // Recorded so that subscription fails with a session-closed error instead of staying
            // incomplete when the link is already down.
            lastErr = BleSessionClosedException()
            break
        }
        model.log.debug { "${model.deviceTag()} 开始订阅通知：attempt=$attempt/3，service=F0080001-0451-4000-B000-000000000000 char=F0080002-0451-4000-B000-000000000000 cccd=00002902-0000-1000-8000-00805F9B34FB，state=$currentState" }
        val subscribeMark = TimeSource.Monotonic.markNow()
        try {
            // Upstream errors go to onResponseStreamError in the catch operator. Unless that
            // handler rethrows, the flow then ends normally and the loop leaves at the break below
            // instead of retrying.
            model.peripheral.observe(model.notifyCharacteristic) {
                model.onResponseSubscribed(subscription, attempt, subscribeMark)
            }
                .catch { cause ->
                    model.onResponseStreamError(attempt, subscribeMark, cause)
                }
                .onEach { data ->
                    model.onResponseBytes(data)
                }
                // Collected here, not in a launched child: a child's failure would cancel this
                // coroutine instead of reaching the catch below that retries.
                .collect()
            // Leaves lastErr unchanged, so a cleanly closed stream does not complete subscription
            // here.
            break // 正常收敛：订阅流关闭
        } catch (e: CancellationException) {
            // Rethrown so that cancellation is never counted as a failed attempt or stored as
            // lastErr.
            throw e
        } catch (e: Exception) {
            lastErr = e
            val isFinal = attempt == 3
            model.log.error(e) { "${model.deviceTag()} 订阅失败：attempt=$attempt/3，耗时=${subscribeMark.elapsedNow()}，${model.describeGattCause(e)}，state=${model.peripheral.state.value}，cccd=00002902-0000-1000-8000-00805F9B34FB${if (isFinal) "，已达最大重试，将触发重连" else "，${subscribeRetryBackoff.inWholeMilliseconds}ms 后重试"}" }
            if (isFinal) {
                break
            } // 末次失败：不再重试，异常留给下方完成 subscription；
            // 非末次：短暂退避后再试。
            delay(subscribeRetryBackoff)
            // Stopping here keeps the subscribe error in lastErr, not a session-closed error.
            if (model.peripheral.state.value !is State.Connected) {
                break
            } // 链路已掉线就不再做无意义尝试。
        }
        attempt++
    }
    // A subscription that is already complete is left as is; the error only reaches callers still
    // waiting.
    lastErr?.let { err ->
        if (!subscription.isCompleted) {
            subscription.completeExceptionally(err)
        }
    }
}
