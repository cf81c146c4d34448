package com.sollavik.ancode.vm

import com.sollavik.ancode.api_contract.vo.StepDetailVO
import com.sollavik.ancode.core.util.now
import kotlinx.datetime.LocalDate as LocalDate2

/**
 * Immutable screen state. The date window is derived from range and anchorDate, so changing either
 * one moves both ends.
 */
data class StepDetailState(
    val deviceMacAddress: String? = null,
    val range: StepRange = StepRange.DAY,
    val anchorDate: LocalDate2 = LocalDate2.now(),
    val detail: StepDetailVO? = null,
    val isLoading: Boolean = false
) {
    /** 当前区间右端点（未限制到「今天」） */
    val chartEndDate: LocalDate2
        get() = range.endOf(anchorDate)

    /** 拉取数据的右端点（不晚于今天） */
    val endDate: LocalDate2
        get() = minOf(range.endOf(anchorDate), LocalDate2.now())

    /** 当前区间左端点 */
    val startDate: LocalDate2
        get() = range.startOf(anchorDate)
}
