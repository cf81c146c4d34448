/*
 * Keeps the device's response notifications subscribed by running up to three attempts, each
 * merging a notify-characteristic flow with a write-characteristic indication flow and collecting
 * them in the caller's coroutine. The view model completes the shared subscription deferred when
 * the primary flow subscribes. If the attempts end with an error recorded, observe fails that
 * deferred unless it is already completed. Cancellation propagates unchanged, and a link that is
 * not Connected stops the retries.
 */
package com.sollavik.ancode.feature.bluetooth.ext.yucheng

import com.sollavik.ancode.feature.bluetooth.core.BleSessionClosedException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.isActive
import com.juul.kable.State.Connected as ConnectedEvent

/**
 * 订阅响应特征通知的生命周期承担者，仅做错误分类 + 重试 + 日志。
 */
internal class ResponseStreamObserver(
    private val viewModel: YuChengOperationViewModel,
    private val subscription: CompletableDeferred<Unit>
) {

    /**
     * - connectedEvent 检测：订阅前和失败重试前都校验状态，链路不在 Connected 时不再重试
     * - retry：订阅失败时最多尝试 3 次，每次失败后退避等待
     * - 重试次数达上限或链路断开 → 中止并把订阅状态完成为异常
     */
    suspend fun observe(scope: CoroutineScope) {
        // Holds the latest failure and stays null when the loop ends without any failed attempt or
        // disconnect abort, so a normal finish leaves subscription untouched.
        var lastError: Exception? = null
        for (attempt in 1..3) {
            // If the caller is cancelled between attempts, the loop stops here, and the previous
            // attempt's error, if any, still fails subscription below.
            if (!currentCoroutineContext().isActive) break
            if (viewModel.peripheral.state.value !is ConnectedEvent) {
                viewModel.log.info { unsubscribeAbortMessage(viewModel, attempt) }
                lastError = BleSessionClosedException()
                break
            }
            viewModel.log.debug { subscribeAttemptMessage(viewModel, attempt) }
            try {
                // catch comes before onEach, so it only sees errors from the notification stream
                // itself; an exception thrown by forwardPrimaryResponse reaches the try's catch
                // and counts as a failed attempt.
                val responseFlow = viewModel.peripheral.observe(viewModel.notifyCharacteristic) {
                    viewModel.completePrimarySubscription(subscription, attempt)
                }.catch { cause ->
                    viewModel.handleStreamError(cause, attempt)
                }.onEach { viewModel.forwardPrimaryResponse(it) }
                // Its catch comes after onEach, so indication errors and forwarding errors alike
                // are only logged and never trigger a retry.
                val writeCharacteristicFlow = viewModel.peripheral.observe(viewModel.writeCharacteristic) {
                    viewModel.logIndicationSubscribed(attempt)
                }.onEach {
                    viewModel.forwardIndicationResponse(it)
                }.catch { e ->
                    viewModel.logIndicationError(e)
                }

                // collect suspends until both notification flows end; finishing normally leaves the
                // retry loop. It runs here, not in a child of scope, whose failure would cancel this
                // coroutine instead of reaching the catch below that retries.
                merge(responseFlow, writeCharacteristicFlow).collect()
                break
            } catch (cancel: CancellationException) {
                throw cancel
            } catch (e: Exception) {
                lastError = e
                val isLastAttempt = attempt == 3
                viewModel.log.warn(e) { "${viewModel.deviceTag()} 订阅失败：attempt=$attempt/3，${if (isLastAttempt) "已达最大重试，将触发重连" else "稍后重试"}" }
                if (!isLastAttempt) {
                    delay(subscribeRetryBackoff)
                    // A link that dropped during the backoff ends the retries, and lastError keeps
                    // this failure so subscription fails with it.
                    if (viewModel.peripheral.state.value !is ConnectedEvent) break
                }
            }
        }
        // For example, after three failures the third exception lands here, but if the view model
        // already completed subscription on an earlier attempt, it stays successful.
        lastError?.let { if (!subscription.isCompleted) subscription.completeExceptionally(it) }
    }

    companion object {
        private fun subscribeAttemptMessage(viewModel: YuChengOperationViewModel, attempt: Int) =
            "${viewModel.deviceTag()} 开始订阅通知：attempt=$attempt/3"

        private fun unsubscribeAbortMessage(viewModel: YuChengOperationViewModel, attempt: Int) =
            "${viewModel.deviceTag()} 订阅前链路不在 Connected，取消本次尝试 attempt=$attempt"
    }
}
