package com.sollavik.ancode.api_contract

import kotlinx.serialization.Serializable

import unnamed.NavigationKey

@Serializable
sealed interface Route : NavigationKey {
    /**
     * 启动页
     */
    @Serializable
    data object Splash : Route

    /**
     * 倒计时广告页
     */
    @Serializable
    data object AdPage : Route

    @Serializable
    data class PrivacyPolicyKey(val type: PrivacyPolicyType) : Route

    @Serializable
    data object ScanDevice : Route

    /**
     * Both fields default to null, so SleepDetail() with no arguments is a valid key.
     */
    @Serializable
    data class SleepDetail(
        val deviceMacAddress: String? = null,
        val date: String? = null,
    ) : Route

    @Serializable
    data class Spo2Detail(
        val deviceMacAddress: String? = null,
        val date: String? = null,
    ) : Route
}
