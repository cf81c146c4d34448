/*
 * Immutable state for an order record list: loaded records, a refresh flag, an optional record
 * targeted for cancellation, its in-progress flag, and the inherited initial-load status.
 */
package com.sollavik.ancode.screen.plan

import com.sollavik.ancode.api_contract.vo.PlanOrderRecordVO
import com.sollavik.ancode.network.BaseApiState
import com.sollavik.ancode.network.InitialLoad

data class PlanOrderRecordsState(
    val records: List<PlanOrderRecordVO> = emptyList(),
    val refreshing: Boolean = false,
    val cancelTarget: PlanOrderRecordVO? = null,
    val cancelling: Boolean = false,
    override val initialLoad: InitialLoad = InitialLoad.Ready,
) : BaseApiState()
