/*
 * Immutable state for the usage bills screen, holding an optional summary, the bill list, a
 * refresh flag and the load status; the defaults describe an empty, ready screen.
 */
package com.sollavik.ancode.screen.plan

import com.sollavik.ancode.api_contract.vo.UsageBillVO
import com.sollavik.ancode.api_contract.vo.UsageSummaryVO
import com.sollavik.ancode.network.BaseApiState
import com.sollavik.ancode.network.InitialLoad

data class UsageBillsState(
    val summary: UsageSummaryVO? = null,
    val bills: List<UsageBillVO> = emptyList(),
    val refreshing: Boolean = false,
    override val initialLoad: InitialLoad = InitialLoad.Ready,
) : BaseApiState()
