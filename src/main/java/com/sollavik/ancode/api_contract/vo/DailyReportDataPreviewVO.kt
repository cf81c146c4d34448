/*
 * Holds a daily report preview in which every metric group is optional and the anomaly segments
 * default to an empty list.
 */
package com.sollavik.ancode.api_contract.vo

import kotlinx.serialization.Serializable

/**
 * Fields missing from the input decode to their defaults, but hasData has no default, so decoding
 * fails without it.
 */
@Serializable
data class DailyReportDataPreviewVO(
    val sportData: SportDataVO? = null,
    val heartRateData: List<HeartRateDataVO>? = null,
    val bloodPressureData: List<BloodPressureDataVO>? = null,
    val sleepData: SleepDataVO? = null,
    val spo2hData: List<Spo2hDataVO>? = null,
    val glucoseData: List<GlucoseDataVO>? = null,
    val exceptionDataSegmentList: List<ExceptionDataSegment> = emptyList(),
    val hasData: Boolean,
)
