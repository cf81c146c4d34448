/*
 * Bundles separate health-metric dashboard sections into one kotlinx-serializable value that is
 * encoded or decoded as a whole.
 */
package com.sollavik.ancode.api_contract.vo

import kotlinx.serialization.Serializable

/**
 * Every section defaults to null, so a payload carrying only some sections still decodes.
 */
@Serializable
data class DashboardData(
    val sportDashboardData: SportDashboardData? = null,
    val sleepData: SleepDashboardData? = null,
    val spo2HDashboardData: Spo2hDashboardData? = null,
    val heartRateData: HeartRateData? = null,
    val bloodPressureDashboardData: BloodPressureDashboardData? = null,
    val temperatureDashboardData: TemperatureDashboardData? = null,
    val glucoseDashboardData: GlucoseDashboardData? = null
)
