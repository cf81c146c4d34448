/*
 * Maps the list's filter indexes to API enums and turns each HealthReportVO into the
 * HealthReportRecord shown in the list.
 */
@file:JvmName("ReportManagerViewModelKt")

package com.sollavik.ancode.vm

import com.sollavik.ancode.api_contract.vo.HealthReportStatus
import com.sollavik.ancode.api_contract.vo.HealthReportType
import com.sollavik.ancode.api_contract.vo.HealthReportVO

import kotlinx.datetime.number

/**
 * Indexes 1 to 3 select a type; any other index, including 0, yields null and is sent as the
 * request's reportType.
 */
internal fun selectedHealthReportType(index: Int): HealthReportType? = when (index) {
    1 -> HealthReportType.DAILY
    2 -> HealthReportType.WEEKLY
    3 -> HealthReportType.MONTHLY
    else -> null
}

/**
 * Indexes 1 to 3 select a status; any other index, including 0, gives null.
 */
internal fun selectedHealthReportStatus(index: Int): HealthReportStatus? = when (index) {
    1 -> HealthReportStatus.PROCESSING
    2 -> HealthReportStatus.SUCCESS
    3 -> HealthReportStatus.FAILED
    else -> null
}

/**
 * dateTime is the createTime zero-padded as year-MM-dd HH:mm, so month 3 and hour 7 show as 03 and
 * 07.
 */
internal fun HealthReportVO.toReportRecord(): HealthReportRecord {
    return HealthReportRecord(
        id = this.id,
        title = when (this.reportType) {
            // title, period and icon are each chosen by a when over reportType with no else
            // branch, so a new report type must be added to all three.
            HealthReportType.DAILY -> "每日健康日报"
            HealthReportType.WEEKLY -> "周度趋势分析报告"
            HealthReportType.MONTHLY -> "月度健康综合报告"
        },
        dateTime = "${this.createTime.year}-${this.createTime.month.number.toString().padStart(2, '0')}-${this.createTime.dayOfMonth.toString().padStart(2, '0')} ${this.createTime.hour.toString().padStart(2, '0')}:${this.createTime.minute.toString().padStart(2, '0')}",
        generatedAt = this.createTime,
        startDate = this.startDate,
        version = this.version,
        period = when (this.reportType) {
            // All is never produced here, because each report maps to one concrete period.
            HealthReportType.DAILY -> ReportPeriod.Daily
            HealthReportType.WEEKLY -> ReportPeriod.Weekly
            HealthReportType.MONTHLY -> ReportPeriod.Monthly
        },
        reportType = this.reportType,
        status = this.status,
        canRegenerate = this.canRegenerate,
        deviceMacAddress = this.deviceMacAddress,
        deviceName = this.deviceName,
        icon = when (this.reportType) {
            // The icon is picked per report type in the same way as the title.
            HealthReportType.DAILY -> ReportIconType.Document
            HealthReportType.WEEKLY -> ReportIconType.Trend
            HealthReportType.MONTHLY -> ReportIconType.Archive
        }
    )
}
