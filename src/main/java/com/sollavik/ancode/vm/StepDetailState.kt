/*
 * Holds the step-detail screen state and derives its date window from range and anchorDate:
 * startDate and endDate bound the data request, while chartEndDate keeps the unclipped end for the
 * chart.
 */
package com.sollavik.ancode.vm

import com.sollavik.ancode.api_contract.vo.StepDetailVO
import com.sollavik.ancode.core.util.now
import kotlinx.datetime.LocalDate

data class StepDetailState(
    val deviceMacAddress: String? = null,
    val range: StepRange = StepRange.DAY,
    val anchorDate: LocalDate = LocalDate.now(),
    val detail: StepDetailVO? = null,
    val isLoading: Boolean = false
) {
    /** 当前区间右端点（未限制到「今天」） */
    val chartEndDate: LocalDate
        get() = range.endOf(anchorDate)

    /** 拉取数据的右端点（不晚于今天） */
    val endDate: LocalDate
        get() = minOf(range.endOf(anchorDate), LocalDate.now())

    /** 当前区间左端点 */
    val startDate: LocalDate
        get() = range.startOf(anchorDate)
}
