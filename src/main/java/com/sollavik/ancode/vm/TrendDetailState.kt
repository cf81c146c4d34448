/*
 * Holds the detail screen's query window and its results. Range and anchorDate derive the start
 * and end dates. Each metric has its own nullable detail slot, and a loading flag is shared across
 * them. endDate is capped at today, while chartEndDate is not.
 */
package com.sollavik.ancode.vm

import com.sollavik.ancode.api_contract.vo.BloodPressureDetailVO
import com.sollavik.ancode.api_contract.vo.GlucoseDetailVO
import com.sollavik.ancode.api_contract.vo.HeartRateDetailVO
import com.sollavik.ancode.api_contract.vo.Spo2DetailVO
import com.sollavik.ancode.api_contract.vo.TemperatureDetailVO
import com.sollavik.ancode.core.util.now
import kotlinx.datetime.LocalDate

data class TrendDetailState(
    val deviceMacAddress: String? = null,
    val range: StepRange = StepRange.DAY,
    val anchorDate: LocalDate = LocalDate.now(),
    val heartRate: HeartRateDetailVO? = null,
    val spo2: Spo2DetailVO? = null,
    val temperature: TemperatureDetailVO? = null,
    val glucose: GlucoseDetailVO? = null,
    val bloodPressure: BloodPressureDetailVO? = null,
    val isLoading: Boolean = false,
) {
    /** 图表横轴结束日期（周/月使用完整周/月，不跟随今日截断） */
    val chartEndDate: LocalDate get() = range.endOf(anchorDate)

    /** 当前结束日期（不晚于今天） */
    val endDate: LocalDate get() = minOf(range.endOf(anchorDate), LocalDate.now())

    /**
     * Start of the range that contains anchorDate; unlike endDate, no clamp is applied here.
     */
    val startDate: LocalDate get() = range.startOf(anchorDate)
}
