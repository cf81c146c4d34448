package com.sollavik.ancode.api_contract

import kotlinx.serialization.Serializable
import unnamed.NavRoute

@Serializable
sealed interface Route : NavRoute {

    @Serializable
    data object UsageBillsKey : Route

    @Serializable
    data class StepCalendar(
        val scope: String,
        val date: String
    ) : Route

    /**
     * Both fields may be omitted; they default to null.
     */
    @Serializable
    data class StepDetail(
        val deviceMacAddress: String? = null,
        val date: String? = null,
    ) : Route

    @Serializable
    data class TemperatureDetail(
        val deviceMacAddress: String? = null,
        val date: String? = null,
    ) : Route
}
