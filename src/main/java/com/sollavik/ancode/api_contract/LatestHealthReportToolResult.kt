/*
 * A serializable result saying whether a latest health report exists; only hasReport is required,
 * and responseMode defaults to "tool_only".
 */
package com.sollavik.ancode.api_contract

import kotlinx.serialization.Serializable

@Serializable
data class LatestHealthReportToolResult(
    val hasReport: Boolean,
    val reportId: Long? = null,
    val reportDate: String? = null,
    val healthSummary: String? = null,
    val message: String? = null,
    val responseMode: String = "tool_only"
)
