/*
 * Immutable value for one health report, holding both a display string for its time and typed
 * generation and start dates, plus version, period, type and status.
 */
package com.sollavik.ancode.vm

import com.sollavik.ancode.api_contract.vo.HealthReportStatus
import com.sollavik.ancode.api_contract.vo.HealthReportType
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime

/**
 * Only canRegenerate (false) and deviceName (null) have defaults; deviceMacAddress is nullable but
 * must still be passed explicitly.
 */
data class HealthReportRecord(
    val id: Long,
    val title: String,
    val dateTime: String,
    val generatedAt: LocalDateTime,
    val startDate: LocalDate,
    val version: Int,
    val period: ReportPeriod,
    val reportType: HealthReportType,
    val status: HealthReportStatus,
    val canRegenerate: Boolean = false,
    val deviceMacAddress: String?,
    val deviceName: String? = null,
    val icon: ReportIconType
)
