/*
 * Loads the offered plans and the user's current plan, tracks one selected plan id, and turns a
 * purchase into a GoToPay side effect. Every change runs as an Orbit intent that reduces
 * PlanState, and purchase acts only on a selection left by refresh or selectPlan.
 */
package com.sollavik.ancode.screen.plan

import com.sollavik.ancode.common.ui_components.UiMessageType
import com.sollavik.ancode.network.BaseApiViewModel
import com.sollavik.ancode.network.FeedError
import com.sollavik.ancode.network.InitialLoad
import com.sollavik.ancode.network.requireSuccess
import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.payment_plans_load_failed
import kotlinx.coroutines.Job
import org.koin.core.annotation.KoinViewModel
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container

@KoinViewModel
class PlanViewModel : BaseApiViewModel(), ContainerHost<PlanState, PlanSideEffect> {
    override val container =
        container<PlanState, PlanSideEffect>(PlanState())

    init {
        refresh()
    }

    /**
     * Does nothing while no plan is selected, for example after an empty list loaded.
     */
    fun purchase(): Job = intent {
        val planId = state.selectedPlanId ?: return@intent
        postSideEffect(PlanSideEffect.GoToPay(planId))
    }

    /**
     * When quiet is true, the Loading state is skipped and a failure is only logged, so the
     * previous state stays on screen.
     */
    fun refresh(quiet: Boolean = false): Job = intent {
        if (!quiet) reduce { state.copy(initialLoad = InitialLoad.Loading) }
        try {
            // The two requests run one after the other, so an exception from the plan list skips
            // the current-plan request.
            val plansResp = api.listPlans()
            plansResp.requireSuccess("加载套餐信息失败")
            val myPlanResp = api.myPlan()
            myPlanResp.requireSuccess("加载我的套餐失败")
            val loadedPlans = plansResp.data ?: emptyList()
            // A selection survives reloads even if it is missing from the new list; with no
            // selection, plans [7, 9] select 7, and an empty list leaves it null.
            reduce {
                val firstPlan = loadedPlans.firstOrNull()
                state.copy(
                    initialLoad = InitialLoad.Ready,
                    plans = loadedPlans,
                    myPlan = myPlanResp.data,
                    // Keep the current selection, otherwise fall back to the first plan
                    selectedPlanId = state.selectedPlanId ?: firstPlan?.planId
                        ?: loadedPlans.firstOrNull()?.planId,
                )
            }
        } catch (e: Exception) {
            log.error(e) { "加载套餐信息失败" }
            if (quiet) return@intent
            enqueueMessage(e.message, Res.string.payment_plans_load_failed, UiMessageType.ERROR)
            reduce { state.copy(initialLoad = InitialLoad.Failed(FeedError.Unknown)) }
        }
    }

    fun selectPlan(planId: Long): Job = intent {
        reduce { state.copy(selectedPlanId = planId) }
    }
}
