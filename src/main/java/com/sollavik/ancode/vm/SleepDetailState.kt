/*
 * Holds the state of a sleep detail view and derives its date windows from range and anchorDate:
 * the query window ends no later than today, while the chart window keeps the range's full end.
 */
package com.sollavik.ancode.vm

import com.sollavik.ancode.api_contract.vo.SleepDetailVO
import com.sollavik.ancode.core.util.now
import kotlinx.datetime.LocalDate

data class SleepDetailState(
    val deviceMacAddress: String? = null,
    val range: StepRange = StepRange.DAY,
    val anchorDate: LocalDate = LocalDate.now(),
    val detail: SleepDetailVO? = null,
    val isLoading: Boolean = false,
) {
    /**
     * 有效查询结束日：不晚于今日。
     */
    val endDate: LocalDate
        get() = minOf(range.endOf(anchorDate), LocalDate.now())

    /**
     * Start of the range around anchorDate; unlike endDate, it is not clipped to today, and it is
     * shared by the query and the chart.
     */
    val startDate: LocalDate
        get() = range.startOf(anchorDate)

    /** 图表坐标系结束日：与 [endDate] 可不同（有效数据不晚于今日）。 */
    val chartEndDate: LocalDate
        get() = range.endOf(anchorDate)
}
