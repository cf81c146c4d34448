/*
 * Loads the usage summary and the bill list into an Orbit container of UsageBillsState, and starts
 * a full load as soon as it is built. Each refresh runs as one intent: it marks the load, fetches
 * the summary and then the bills, and writes both only when both succeed.
 */
package com.sollavik.ancode.screen.plan

import com.sollavik.ancode.common.ui_components.UiMessageType
import com.sollavik.ancode.network.BaseApiViewModel
import com.sollavik.ancode.network.FeedError
import com.sollavik.ancode.network.InitialLoad
import com.sollavik.ancode.network.requireSuccess
import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.usage_bills_load_failed
import kotlinx.coroutines.Job
import org.koin.core.annotation.KoinViewModel
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container

@KoinViewModel
class UsageBillsViewModel() :
    BaseApiViewModel(), ContainerHost<UsageBillsState, Nothing> {
    override val container = container<UsageBillsState, Nothing>(UsageBillsState())

    init {
        // A full load makes the screen show Loading until the first fetch ends.
        refresh(quiet = false)
    }

    // A quiet refresh keeps the current content and only shows the refreshing indicator.
    fun refresh(quiet: Boolean = false): Job = intent {
        reduce {
            state.copy(
                refreshing = quiet,
                initialLoad = if (quiet) {
                    state.initialLoad
                } else {
                    InitialLoad.Loading
                },
            )
        }
        try {
            val summaryResp = api.myUsageSummary()
            summaryResp.requireSuccess("加载用量汇总失败")
            // The bills are fetched only after the summary check passes.
            val billsResp = api.myUsageBills(50)
            billsResp.requireSuccess("加载账单失败")
            // Both results are applied together, so a failed call leaves the previous summary and
            // bills in place.
            reduce {
                state.copy(
                    summary = summaryResp.data,
                    bills = billsResp.data.orEmpty(),
                    refreshing = false,
                    initialLoad = InitialLoad.Ready,
                )
            }
        } catch (e: Exception) {
            log.error(e) { "加载费用明细失败" }
            reduce { state.copy(refreshing = false) }
            // A quiet failure only clears the indicator and shows no message.
            if (!quiet) {
                enqueueMessage(e.message, Res.string.usage_bills_load_failed, UiMessageType.ERROR)
                reduce { state.copy(initialLoad = InitialLoad.Failed(FeedError.Unknown)) }
            }
        }
    }
}
