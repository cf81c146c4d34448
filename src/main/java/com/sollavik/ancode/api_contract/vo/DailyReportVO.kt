/*
 * Declares a serializable value object for one report covering a start-to-end date range, with
 * profile fields, optional per-metric health sections, required I Ching and care-plan sections,
 * and a creation time.
 */
package com.sollavik.ancode.api_contract.vo

import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import kotlinx.serialization.Serializable

/**
 * Properties with defaults may be missing from decoded input: absent metric sections become null,
 * bpPrivateMode false, systolic/diastolic 120/80, version 1; any non-default property missing
 * fails decoding.
 */
@Serializable
data class DailyReportVO(
    val id: Long,
    val deviceMacAddress: String? = null,
    val startDate:LocalDate,
    val endDate:LocalDate,
    val hash: String,
    val nickname: String,
    val gender:String,
    val age:Int,
    val region: String,
    val healthSummary:String,
    val sportData: SportDataVO?=null,
    val heartRateData: List<HeartRateDataVO>?=null,
    val bloodPressureData: List<BloodPressureDataVO>?=null,
    val bpPrivateMode: Boolean=false,
    val bpPrivateSystolic: Int = 120,
    val bpPrivateDiastolic: Int = 80,
    val ichingReportData: IChingReportData,
    val abnormalDataAnalysisData: AbnormalDataAnalysisData?=null,
    val healthCarePlanData: HealthCarePlanData,
    val sleepData: SleepDataVO? = null,
    val spo2hData: List<Spo2hDataVO>? = null,
    val glucoseData: List<GlucoseDataVO>? = null,
    val createTime:LocalDateTime,
    val version: Int = 1
)
