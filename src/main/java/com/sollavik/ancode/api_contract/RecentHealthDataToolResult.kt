/*
 * Serializable result of a recent health data lookup: the requested day span and date range,
 * whether data exists, and optional today, summary and daily entries.
 */
package com.sollavik.ancode.api_contract

import kotlinx.serialization.Serializable

/**
 * Fields with defaults may be missing from decoded input, but days, startDate, endDate and hasData
 * are required.
 */
@Serializable
data class RecentHealthDataToolResult(
    val ok: Boolean = true,
    val purpose: String? = null,
    val days: Int,
    val startDate: String,
    val endDate: String,
    val hasData: Boolean,
    val message: String? = null,
    val today: RecentHealthDay? = null,
    val summary: RecentHealthSummary? = null,
    val daily: List<RecentHealthDay> = emptyList(),
)
