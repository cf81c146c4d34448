/*
 * Serializable payload holding a date, a nullable string-to-string map, and a MAC address that
 * defaults to null.
 */
package com.sollavik.ancode.api_contract.dto

import kotlinx.datetime.LocalDate
import kotlinx.serialization.Serializable

@Serializable
data class HealthReportDataDTO(
    val date: LocalDate,
    val exceptionDataSegmentMap: Map<String, String>?,
    val deviceMacAddress: String? = null
)
