/*
 * Immutable payment screen state, replaced only through copy in the view model's reducers.
 */
package com.sollavik.ancode.screen.plan

import com.sollavik.ancode.api_contract.vo.PlanVO
import com.sollavik.ancode.network.BaseApiState
import com.sollavik.ancode.network.InitialLoad

data class PayState(
    val planId: Long? = null,
    val plan: PlanVO? = null,
    val methodId: String = METHOD_WECHAT,
    val creatingOrder: Boolean = false,
    val orderNo: String? = null,
    val remainingSeconds: Long = 0L,
    val phase: PayPhase = PayPhase.SELECTING,
    override val initialLoad: InitialLoad = InitialLoad.Ready,
) : BaseApiState() {
    /**
     * True only when a plan is loaded, no order request is running and the phase is still
     * SELECTING.
     */
    val canPay: Boolean get() = plan != null && !creatingOrder && phase == PayPhase.SELECTING
}
