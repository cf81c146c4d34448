/*
 * Holds the plan screen's UI state: offered plans, the user's current plan, the chosen plan id and
 * the load status, each starting empty or Ready.
 */
package com.sollavik.ancode.screen.plan

import com.sollavik.ancode.api_contract.vo.PlanVO
import com.sollavik.ancode.api_contract.vo.UserPlanVO
import com.sollavik.ancode.network.BaseApiState
import com.sollavik.ancode.network.InitialLoad

data class PlanState(
    val plans: List<PlanVO> = emptyList(),
    val myPlan: UserPlanVO? = null,
    val selectedPlanId: Long? = null,
    override val initialLoad: InitialLoad = InitialLoad.Ready,
) : BaseApiState()
