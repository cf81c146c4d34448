/*
 * Serializable query for listing health reports, filtered by optional status, device and subject,
 * and paged by page number and size.
 */
package com.sollavik.ancode.api_contract.dto

import com.sollavik.ancode.api_contract.vo.HealthReportStatus
import com.sollavik.ancode.api_contract.vo.HealthReportType
import kotlinx.serialization.Serializable

/**
 * Only reportType has no default, so callers must always supply it, even as null; the page number
 * defaults to 1 and the page size to 10.
 */
@Serializable
data class HealthReportListDTO(
    val reportType: HealthReportType?,
    val status: HealthReportStatus? = null,
    val pageNumber: Int = 1,
    val pageSize: Int = 10,
    val deviceMacAddress: String? = null,
    val subjectUserId: Long? = null
)
