/*
 * Drives a plan purchase screen. setup loads the plan by id from the plan list and can resume an
 * existing order, while pay creates a new order. Both paths move the phase to WAITING, post
 * OpenPay with the pay URL, and launch two coroutines: a one-second countdown and a two-second
 * status poll. The poll, a manual recheck, or the countdown reaching zero ends waiting through
 * markPaid or markExpired, which cancel both jobs. The two job fields are shared mutable state,
 * and each start function cancels its previous job before launching a new one.
 */
package com.sollavik.ancode.screen.plan

import androidx.lifecycle.viewModelScope
import com.sollavik.ancode.api_contract.dto.PlanOrderDTO
import com.sollavik.ancode.api_contract.vo.PlanOrderStatus
import com.sollavik.ancode.common.ui_components.UiMessageType
import com.sollavik.ancode.network.BaseApiViewModel
import com.sollavik.ancode.network.FeedError
import com.sollavik.ancode.network.InitialLoad
import com.sollavik.ancode.network.apiCallData
import com.sollavik.ancode.network.requireSuccess
import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.payment_continue_failed
import com.sollavik.ancode.resources.payment_order_create_failed
import com.sollavik.ancode.resources.payment_plan_unavailable
import com.sollavik.ancode.resources.payment_plans_load_failed
import com.sollavik.ancode.resources.payment_result_pending
import com.sollavik.ancode.resources.payment_status_query_failed
import com.sollavik.ancode.resources.plan_activated_success
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import org.koin.core.annotation.KoinViewModel
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container

/**
 * Default payment method id stored in PayState.methodId.
 */
const val METHOD_WECHAT = "wechat"

@KoinViewModel
class PayViewModel : BaseApiViewModel(), ContainerHost<PayState, PaySideEffect> {
    /**
     * Pairs the validity period, already defaulted when not positive, with the pay URL returned
     * for an existing order.
     */
    data class ContinuePayInfo(
        val seconds: Long,
        val payUrl: String,
    )

    override val container = container<PayState, PaySideEffect>(PayState())

    /**
     * At most one countdown and one poll job are live, because startCountdown and startPolling
     * cancel the previous one first.
     */
    private var countdownJob: Job? = null
    private var pollJob: Job? = null

    fun setup(
        planId: Long,
        orderNo: String? = null,
    ) = intent {
        // Repeated calls are ignored for the same plan when no order is given or the order
        // matches; e.g. setup(5) after setup(5, "A") returns here.
        if (state.planId == planId && (orderNo == null || state.orderNo == orderNo)) return@intent
        countdownJob?.cancel()
        pollJob?.cancel()
        // Resets to a fresh state holding only planId, dropping any previous order, phase and
        // countdown.
        reduce { PayState(planId = planId) }
        try {
            val response = api.listPlans()
            response.requireSuccess("加载套餐信息失败")
            // A null plan list counts as empty, so a missing plan and an empty list both take the
            // unavailable branch.
            val plan = response.data.orEmpty().firstOrNull { it.planId == planId }
            if (plan == null) {
                enqueueMessage(Res.string.payment_plan_unavailable, UiMessageType.ERROR)
                reduce {
                    state.copy(
                        initialLoad = InitialLoad.Failed(FeedError.Unknown),
                    )
                }
                return@intent
            }
            // Without an order number the screen stays in SELECTING and waits for pay().
            if (orderNo == null) {
                reduce {
                    state.copy(
                        plan = plan,
                        initialLoad = InitialLoad.Ready,
                    )
                }
                return@intent
            }
            // Resuming an order skips SELECTING: it fetches the pay info, then waits with the same
            // countdown and polling as a new order.
            val continuePay = fetchContinuePay(orderNo)
            reduce {
                state.copy(
                    plan = plan,
                    creatingOrder = false,
                    orderNo = orderNo,
                    remainingSeconds = continuePay.seconds,
                    phase = PayPhase.WAITING,
                    initialLoad = InitialLoad.Ready,
                )
            }
            postSideEffect(PaySideEffect.OpenPay(continuePay.payUrl))
            startCountdown(continuePay.seconds)
            startPolling(orderNo)
        } catch (err: Exception) {
            log.error(err) { "加载套餐信息失败" }
            enqueueMessage(
                err.message,
                if (orderNo != null) {
                    // The error text depends on whether an existing order was being resumed or
                    // only plans were loading.
                    Res.string.payment_continue_failed
                } else {
                    Res.string.payment_plans_load_failed
                },
                UiMessageType.ERROR,
            )
            reduce { state.copy(initialLoad = InitialLoad.Failed(FeedError.Unknown)) }
        }
    }

    fun selectMethod(methodId: String) =
        intent {
            reduce { state.copy(methodId = methodId) }
        }

    fun pay() =
        intent {
            val plan = state.plan ?: return@intent
            // Blocks a second submit while one is in flight and any new order after payment
            // succeeded.
            if (state.creatingOrder || state.phase == PayPhase.PAID) return@intent
            reduce { state.copy(creatingOrder = true) }
            try {
                val result = apiCallData("创建订单失败") { api.createOrder(PlanOrderDTO(plan.planId)) }
                // A response without an order number is treated as a failure and ends in the catch
                // block, which clears creatingOrder.
                val orderNo = result.orderNo ?: throw IllegalStateException()
                // A zero or negative validity falls back to DEFAULT_VALID_SECONDS; e.g.
                // validSeconds 0 gives 1800.
                val seconds = result.validSeconds.takeIf { it > 0 } ?: DEFAULT_VALID_SECONDS
                reduce {
                    state.copy(
                        creatingOrder = false,
                        orderNo = orderNo,
                        remainingSeconds = seconds,
                        phase = PayPhase.WAITING,
                    )
                }
                // The pay page is opened only after the state has switched to WAITING.
                postSideEffect(PaySideEffect.OpenPay(result.payUrl))
                startCountdown(seconds)
                startPolling(orderNo)
            } catch (err: Exception) {
                log.error(err) { "购买套餐失败" }
                enqueueMessage(
                    err.message,
                    Res.string.payment_order_create_failed,
                    UiMessageType.ERROR,
                )
                reduce { state.copy(creatingOrder = false) }
            }
        }

    /** 查询订单状态确认支付结果，失败时给出与"等待"区分的提示。 */
    fun recheck() =
        intent {
            val orderNo = state.orderNo ?: return@intent
            // Checks only while waiting; once paid or expired a recheck does nothing.
            if (state.phase != PayPhase.WAITING) return@intent
            try {
                val response = api.orderStatus(orderNo)
                response.requireSuccess("查询订单状态失败")
                // PAID and CLOSED end waiting; any other status, including a null body, only shows
                // the pending message.
                when (response.data?.status) {
                    PlanOrderStatus.PAID -> markPaid()
                    PlanOrderStatus.CLOSED -> markExpired()
                    else -> enqueueMessage(Res.string.payment_result_pending, UiMessageType.INFO)
                }
            } catch (err: Exception) {
                log.warn(err) { "查询订单状态失败" }
                enqueueMessage(
                    err.message,
                    Res.string.payment_status_query_failed,
                    UiMessageType.ERROR,
                )
            }
        }

    /**
     * 从 API 查询订单的 validSeconds 和 payUrl，用于恢复支付场景复用已有订单。
     */
    private suspend fun fetchContinuePay(orderNo: String): ContinuePayInfo {
        val result = apiCallData("获取支付信息失败") { api.repayOrder(orderNo) }
        val validSeconds = result.validSeconds.takeIf { it > 0 } ?: DEFAULT_VALID_SECONDS
        return ContinuePayInfo(validSeconds, result.payUrl)
    }

    /**
     * Counts down locally and writes each value to state; e.g. totalSeconds 3 publishes 2, 1 and 0
     * about one second apart, then checks for expiry.
     */
    private fun startCountdown(totalSeconds: Long) {
        countdownJob?.cancel()
        countdownJob =
            viewModelScope.launch {
                var remaining = totalSeconds
                while (remaining > 0) {
                    delay(1000)
                    remaining--
                    val current = remaining
                    intent { reduce { state.copy(remainingSeconds = current) } }
                }
                intent {
                    // The expiry applies only if still waiting, so a result already marked PAID or
                    // EXPIRED is kept.
                    if (state.phase == PayPhase.WAITING) {
                        countdownJob?.cancel()
                        pollJob?.cancel()
                        reduce { state.copy(remainingSeconds = 0L, phase = PayPhase.EXPIRED) }
                    }
                }
            }
    }

    /**
     * Polls the order every POLL_INTERVAL_MS until the phase leaves WAITING or a final status
     * arrives; request errors are logged and the loop goes on.
     */
    private fun startPolling(orderNo: String) {
        pollJob?.cancel()
        pollJob =
            viewModelScope.launch {
                while (isActive) {
                    delay(POLL_INTERVAL_MS)
                    // Reads the current state directly rather than through an intent, so polling
                    // stops once another path has ended waiting.
                    if (container.stateFlow.value.phase != PayPhase.WAITING) return@launch
                    try {
                        val response = api.orderStatus(orderNo)
                        response.requireSuccess("查询订单状态失败")
                        when (response.data?.status) {
                            PlanOrderStatus.PAID -> {
                                markPaid()
                                return@launch
                            }

                            PlanOrderStatus.CLOSED -> {
                                markExpired()
                                return@launch
                            }

                            else -> Unit
                        }
                    } catch (err: Exception) {
                        log.warn(err) { "查询订单状态失败，继续轮询" }
                    }
                }
            }
    }

    private fun markPaid() =
        intent {
            // Both recheck and the poll can see PAID; this guard keeps the success message from
            // appearing twice.
            if (state.phase == PayPhase.PAID) return@intent
            countdownJob?.cancel()
            pollJob?.cancel()
            reduce { state.copy(remainingSeconds = 0L, phase = PayPhase.PAID) }
            enqueueMessage(Res.string.plan_activated_success, UiMessageType.SUCCESS)
        }

    /**
     * Cancels both jobs and sets EXPIRED whatever the current phase is.
     */
    private fun markExpired() =
        intent {
            countdownJob?.cancel()
            pollJob?.cancel()
            reduce { state.copy(remainingSeconds = 0L, phase = PayPhase.EXPIRED) }
        }

    companion object {
        /**
         * 30 minutes, i.e. 1800 seconds, used when the server gives no positive validity.
         */
        private const val DEFAULT_VALID_SECONDS = 30 * 60L
        private const val POLL_INTERVAL_MS = 2000L
    }
}
