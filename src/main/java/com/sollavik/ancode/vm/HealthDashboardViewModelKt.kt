package com.sollavik.ancode.vm

import com.sollavik.ancode.api_contract.vo.DashboardData

/**
 * True when at least one of the seven sections is non-null.
 */
val DashboardData.hasAnyData: Boolean
    get() = sportDashboardData != null || sleepData != null || spo2HDashboardData != null || heartRateData != null || bloodPressureDashboardData != null || temperatureDashboardData != null || glucoseDashboardData != null
