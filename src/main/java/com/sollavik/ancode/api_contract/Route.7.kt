package com.sollavik.ancode.api_contract

import kotlinx.serialization.Serializable
import unnamed.rd5

@Serializable
sealed interface Route : rd5 {

    /**
     * Both fields default to null, so either may be left out.
     */
    @Serializable
    data class GlucoseDetail(
        val deviceMacAddress: String? = null,
        val date: String? = null
    ) : Route

    @Serializable
    data class FamilyShareSettingsKey(
        val groupId: Long
    ) : Route

    @Serializable
    data object FamilyScanKey : Route

    @Serializable
    data object FamilyRequestsKey : Route

    @Serializable
    data class H5WebView(val url: String, val title: String?) :
        Route
}
