package com.sollavik.ancode.api_contract

import kotlinx.serialization.Serializable
import unnamed.NavKey

@Serializable
sealed interface Route : NavKey {
    @Serializable
    data object HealthReportManagerKey : Route
    @Serializable
    data class HealthReportDailyDetailKey(val id: Long) : Route

    @Serializable
    data class HealthReportDailyDataPreviewKey(
        val date: String,
        val deviceMacAddress: String? = null
    ) : Route

    @Serializable
    data class HealthDashboard(
        val deviceMacAddress: String? = null
    ) : Route

    @Serializable
    data object HealthDeviceSelect : Route
}
