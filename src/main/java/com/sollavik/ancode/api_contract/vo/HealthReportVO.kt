package com.sollavik.ancode.api_contract.vo

import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import kotlinx.serialization.Serializable

/** 健康报告 VO */
@Serializable
data class HealthReportVO(
    var id: Long,
    val userId: Long,
    val deviceMacAddress: String? = null,
    val deviceName: String? = null,
    val reportType: HealthReportType,
    val status: HealthReportStatus,
    val startDate: LocalDate,
    val endDate: LocalDate,
    val createTime: LocalDateTime,
    val version: Int = 1,
    val canRegenerate: Boolean = false,
)
