/*
 * Keeps the purchase-record screen's state in an Orbit container, loads the order list on creation
 * and reloads it on demand, and runs a cancel-order confirmation flow. showCancelDialog stores the
 * chosen record, then confirmCancel closes that order through the API and quietly reloads the
 * list, while dismissCancelDialog clears the choice. Failures are logged and turned into queued UI
 * messages through the base class.
 */
package com.sollavik.ancode.screen.plan

import com.sollavik.ancode.api_contract.vo.PlanOrderRecordVO
import com.sollavik.ancode.common.ui_components.UiMessageType
import com.sollavik.ancode.network.BaseApiViewModel
import com.sollavik.ancode.network.FeedError
import com.sollavik.ancode.network.InitialLoad
import com.sollavik.ancode.network.requireSuccess
import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.order_cancel_failed
import com.sollavik.ancode.resources.order_cancel_success
import com.sollavik.ancode.resources.order_records_load_failed
import kotlinx.coroutines.Job
import org.koin.core.annotation.KoinViewModel
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container

/**
 * 购买记录 ViewModel
 */
@KoinViewModel
class PlanOrderRecordsViewModel : BaseApiViewModel(), ContainerHost<PlanOrderRecordsState, Nothing> {

    override val container =
        container<PlanOrderRecordsState, Nothing>(PlanOrderRecordsState())

    init {
        refresh()
    }

    /**
     * With quiet set, the current initialLoad stays and refreshing is raised, so existing content
     * stays visible. Otherwise the screen switches to Loading.
     */
    fun refresh(quiet: Boolean = false) = intent() {
        reduce {
            state.copy(
                refreshing = quiet,
                initialLoad = if (quiet) state.initialLoad else InitialLoad.Loading
            )
        }
        try {
            val resp = api.myOrders()
            resp.requireSuccess("加载购买记录失败")
            // A null data payload is stored as an empty list. initialLoad becomes Ready in either
            // case.
            reduce {
                state.copy(
                    records = resp.data ?: emptyList(),
                    refreshing = false,
                    initialLoad = InitialLoad.Ready
                )
            }
        } catch (e: Exception) {
            log.error(e) {
                "加载购买记录失败"
            }
            reduce { state.copy(refreshing = false) }
            // A quiet reload that fails ends here with no message, and initialLoad keeps its old
            // value, so a failed background reload after a cancel does not replace the list with
            // an error state.
            if (quiet) return@intent
            enqueueMessage(
                e.message,
                fallback = Res.string.order_records_load_failed,
                type = UiMessageType.ERROR
            )
            reduce { state.copy(initialLoad = InitialLoad.Failed(FeedError.Unknown)) }
        }
    }

    fun showCancelDialog(record: PlanOrderRecordVO): Job = intent {
        reduce { state.copy(cancelTarget = record) }
    }

    fun dismissCancelDialog(): Job = intent {
        reduce { state.copy(cancelTarget = null) }
    }

    fun confirmCancel(): Job = intent {
        // Confirming with no chosen record does nothing.
        val vo = state.cancelTarget ?: return@intent
        // 正在取消中，忽略重复确认
        if (state.cancelling) {
            return@intent
        }
        reduce { state.copy(cancelling = true) }

        try {
            val resp = api.closeOrder(vo.orderNo)
            resp.requireSuccess("取消订单失败")
            reduce {
                state.copy(
                    cancelTarget = null,
                    cancelling = false
                )
            }
            enqueueMessage(
                Res.string.order_cancel_success,
                UiMessageType.SUCCESS
            )
            // The dialog state is cleared before this quiet reload, so the closed order's new
            // status appears without a loading screen.
            refresh(true) // 静默刷新列表
        } catch (e: Exception) {
            log.error(e) { "取消订单失败" }
            enqueueMessage(
                e.message,
                fallback = Res.string.order_cancel_failed,
                type = UiMessageType.ERROR
            )
            // cancelTarget stays set on failure, so the same record can be confirmed again.
            reduce { state.copy(cancelling = false) }
        }
    }
}
