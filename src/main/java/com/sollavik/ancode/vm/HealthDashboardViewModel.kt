package com.sollavik.ancode.vm

import com.sollavik.ancode.api_contract.vo.DashboardData

/**
 * True when at least one of the seven categories is non-null.
 */
val DashboardData.hasAnyData: Boolean
    get() = listOf(
        sportDashboardData, sleepData,
        spo2HDashboardData,
        heartRateData,
        bloodPressureDashboardData, temperatureDashboardData, glucoseDashboardData,
    ).any { it != null }
